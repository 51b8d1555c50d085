package com.dz.business.video

import android.os.Looper
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.splash.SplashInitCallback
import com.dz.business.base.splash.data.InitBean
import com.dz.business.base.utils.PackageConfig
import com.dz.business.detail.data.Rep1304
import com.dz.business.detail.network.DetailApi as DramaDetailApi
import com.dz.business.splash.utils.InitUtil
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.detail.data.VideoEnterBean
import com.dz.business.video.feed.detail.network.DetailApi
import com.dz.business.video.feed.recommend.data.RecommendBean
import com.dz.business.video.feed.recommend.network.RecommendApi
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.KVDataStore
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.LocalServer

/**
 * The drama requests through the app's own APIs against the local server: the feed's pages (2125), entering a drama
 * (2301), an episode's play info (2303) locked until a finished reward ad unlocks it (2518), the play position kept
 * (2318), and the drama's intro and catalog (2304).
 */
@RunWith(RobolectricTestRunner::class)
class VideoRequestsTest {
    private lateinit var server: LocalServer

    @Before
    fun setUp() {
        AppModule.application = RuntimeEnvironment.getApplication()
        KVDataStore.init()
        Logger.isDebugEnabled = PackageConfig.isDebugMode
        server = LocalServer.start(0)
        AppDataKv.testHost = "127.0.0.1:${server.port()}"
        var done: Any? = null
        InitUtil.requestInit(object : SplashInitCallback {
            override fun onInitSuccess(initBean: InitBean?) {
                done = true
            }

            override fun onInitError(exception: RequestException) {
                done = exception
            }
        })
        assertEquals(true, await { done })
    }

    @After
    fun tearDown() {
        server.stop()
        AppDataKv.testHost = ""
        Logger.isDebugEnabled = false
    }

    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no answer")
    }

    private fun recommend(pageFlag: String?): RecommendBean {
        var page: RecommendBean? = null
        RecommendApi.get().fetchRecommend().withPageParams(pageFlag, null).onResult { page = it.data }.execute()
        return await { page }
    }

    private fun enter(bookId: String, chapterId: String?): VideoEnterBean {
        var bean: VideoEnterBean? = null
        DetailApi.get().loadVideoEnter().withVideoEnter(bookId, chapterId, null, null).onResult { bean = it.data }.execute()
        return await { bean }
    }

    private fun episode(bookId: String, chapterId: String): VideoLoadInfo {
        var info: VideoLoadInfo? = null
        DetailApi.get().loadVideo().withVideoParams(false, false, bookId, chapterId, null, null, null)
            .onResult { info = it.data }.execute()
        return await { info }
    }

    private fun reward(key: String, finished: Boolean): Int {
        var code: Int? = null
        DetailApi.get().loadAdReward().withAdvert(key, 1.0, finished).onResult { code = it.data?.code }.execute()
        return await { code }
    }

    @Test
    fun theFeedPagesThroughTheDramasEachAtAPlayableEpisode() {
        val first = recommend(null)
        assertEquals(listOf("21000001"), first.books!!.map { it.bookId })
        assertEquals(1, first.hasMore)
        val item = first.books!![0]
        assertTrue(item.loadVideoUrlSuccess())
        assertEquals("https://media.example.com/dramas/21000001/01.mp4",
            item.chapterInfo!!.videoUrlVo!!.getSelectedVideoUrlItem()!!.url)
        val second = recommend(first.pageFlag)
        assertEquals(listOf("21000002"), second.books!!.map { it.bookId })
        assertEquals(0, second.hasMore)
    }

    @Test
    fun aLockedEpisodePlaysOnlyAfterAFinishedRewardAd() {
        val entered = enter("21000001", "21000001004")
        assertEquals(12, entered.chapterList!!.size)
        val locked = entered.bookInfo!!
        assertTrue(locked.needShowOrder())
        assertEquals(null, locked.chapterInfo!!.videoUrlVo)
        val key = locked.orderPageVo!!.unlockOperatePop!!.key!!

        assertEquals(0, reward(key, false))
        assertTrue(episode("21000001", "21000001004").needShowOrder())
        assertEquals(1, reward(key, true))
        val unlocked = episode("21000001", "21000001004")
        assertFalse(unlocked.needShowOrder())
        assertTrue(unlocked.loadVideoUrlSuccess())
        // Only that episode: the next one is still locked.
        assertTrue(episode("21000001", "21000001005").needShowOrder())
    }

    @Test
    fun thePlayPositionSentIsWhereTheDramaIsEnteredAgainAndTheCatalogShowsTheLocks() {
        var status: Int? = null
        DetailApi.get().loadBehavior()
            .withPlayBehavior("21000002", "21000002002", 100_000L, 30_000L, 1, 1, 0, null, null)
            .onResult { status = it.data?.status }.execute()
        assertEquals(1, await { status })
        val again = enter("21000002", null).bookInfo!!
        assertEquals("21000002002", again.chapterInfo!!.chapterId)
        assertEquals(30_000L, again.chapterInfo!!.continueStartPosition)

        var detail: Rep1304? = null
        DramaDetailApi.get().fetchDetail()!!.withBookAndChapter("21000002", null).onResult { detail = it.data }.execute()
        val catalog = await { detail }
        assertEquals("The Tea Duel", catalog.bookName)
        assertEquals(8, catalog.chapterList!!.size)
        assertEquals(listOf(0, 0, 2), catalog.chapterList!!.take(3).map { it!!.status })
    }
}
