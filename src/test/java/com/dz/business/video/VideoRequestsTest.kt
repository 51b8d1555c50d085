/*
 * Runs the drama requests end to end against an in-process LocalServer. setUp points the app's
 * test host at the server's port and waits for the init request to succeed, so every test starts
 * after init. The helpers enter, episode and reward each send one request and block through await
 * until its answer arrives. tearDown stops the server and clears the test host and debug logging,
 * so later tests do not inherit them.
 */
package com.dz.business.video

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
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
import com.dz.business.video.data.PageItem
import com.dz.business.video.feed.detail.data.LoadChapterResult
import com.dz.business.video.feed.detail.vm.ChapterLoader
import com.dz.business.video.feed.recommend.vm.RecommendVM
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
import org.robolectric.annotation.Config
import server.LocalServer

/**
 * The drama requests through the app's own APIs, the feed's view model and the episode loader against the local
 * server: the feed's pages (2125), entering a drama (2301), an episode's play info (2303) locked until a finished reward ad unlocks it (2518), the play position kept
 * (2318), and the drama's intro and catalog (2304). A sandbox of its own: tests before it in the shared one leave
 * the network layer's state behind.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.dz.business.video"])
class VideoRequestsTest {
    private lateinit var server: LocalServer

    @Before
    fun setUp() {
        AppModule.application = RuntimeEnvironment.getApplication()
        KVDataStore.init()
        Logger.isDebugEnabled = PackageConfig.isDebugMode
        // Port 0 lets the system choose a free port. server.port() reports the one chosen.
        server = LocalServer.start(0)
        AppDataKv.testHost = "127.0.0.1:${server.port()}"
        // Holds true on success or the RequestException on error, so the assertion below shows the
        // exception if init fails.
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

    /**
     * Polls for up to 10 s of wall clock. Each round runs main-thread callbacks, returns the first
     * non-null value, then sleeps 20 ms. It fails with "no answer" on timeout.
     */
    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no answer")
    }

    /**
     * A null chapterId leaves the chapter choice to the server. The third test relies on this to
     * find where the drama resumes.
     */
    private fun enter(bookId: String, chapterId: String?): VideoEnterBean {
        var bean: VideoEnterBean? = null
        DetailApi.get().loadVideoEnter().withVideoEnter(bookId, chapterId, null, null).onResult { bean = it.data }.execute()
        return await { bean }
    }

    /**
     * Fails the test unless the loader reports success with load info.
     */
    private fun episode(bookId: String, chapterId: String): VideoLoadInfo {
        var result: LoadChapterResult? = null
        ChapterLoader().loadChapter(bookId, chapterId, true, null, object : ChapterLoader.LoadCallback {
            override fun onStart() {}

            override fun onResult(loadChapterResult: LoadChapterResult) {
                result = loadChapterResult
            }
        })
        val loaded = await { result }
        assertTrue(loaded.isSuccess)
        return loaded.loadInfo!!
    }

    /**
     * Returns the reward answer's code. In these tests an unfinished ad gives 1 and a finished one
     * gives 0.
     */
    private fun reward(key: String, finished: Boolean): Int {
        var code: Int? = null
        DetailApi.get().loadAdReward().withAdvert(key, 1.0, finished).onResult { code = it.data?.code }.execute()
        return await { code }
    }

    @Test
    fun theFeedPagesThroughTheDramasEachAtAPlayableEpisode() {
        val vm = RecommendVM()
        vm.loadRecommend(true)
        // takeIf turns an empty list into null, so await keeps waiting until the first page is in.
        await { vm.pageItems.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("21000001"), vm.pageItems.map { it.data!!.bookId })
        assertTrue(vm.hasMore)
        val item = vm.pageItems[0]
        assertEquals(PageItem.PageType.VIDEO, item.type)
        assertTrue(item.data!!.loadVideoUrlSuccess())
        // The episode's stream is what the player is handed.
        assertEquals("https://media.example.com/dramas/21000001/01.mp4", item.toVideoItem().mediaSource.tracks[0].url)
        // A further page goes to the view as the new items alone.
        var next: List<PageItem>? = null
        // An owner held at RESUMED, so lifecycle-aware observation inside observeView treats the
        // view as active.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle(): Lifecycle = registry
        }
        vm.observeView(owner, object : RecommendVM.RecommendView {
            override fun onItemsUpdated(showLoading: Boolean, pageItems: List<PageItem>) {
                // Copied, so the list checked later is not changed by the view model afterwards.
                next = pageItems.toList()
            }

            override fun onLoadStart(showLoading: Boolean) {}
            override fun onLoadFinished(isRefresh: Boolean) {}
            override fun onDataLoaded(isRefresh: Boolean, hasMore: Boolean) {}
            override fun onLoadError(showLoading: Boolean, exception: RequestException?) {}
        })
        // A false refresh flag asks for the next page. Its single drama is the last one, so
        // hasMore turns false.
        vm.loadRecommend(false)
        assertEquals(listOf("21000002"), await { next }.map { it.data!!.bookId })
        assertFalse(vm.hasMore)
    }

    @Test
    fun aLockedEpisodePlaysOnlyAfterAFinishedRewardAd() {
        val entered = enter("21000001", "21000001004")
        assertEquals(12, entered.chapterList!!.size)
        val locked = entered.bookInfo!!
        assertTrue(locked.needShowOrder())
        // A locked episode arrives without a stream.
        assertEquals(null, locked.chapterInfo!!.videoUrlVo)
        // The unlock pop-up's key ties the reward request to this episode.
        val key = locked.orderPageVo!!.unlockOperatePop!!.key!!

        // An unfinished ad leaves the episode locked. A finished one unlocks it.
        assertEquals(1, reward(key, false))
        assertTrue(episode("21000001", "21000001004").needShowOrder())
        assertEquals(0, reward(key, true))
        val unlocked = episode("21000001", "21000001004")
        assertFalse(unlocked.needShowOrder())
        assertTrue(unlocked.loadVideoUrlSuccess())
        // Only that episode: the next one is still locked.
        assertTrue(episode("21000001", "21000001005").needShowOrder())
    }

    @Test
    fun thePlayPositionSentIsWhereTheDramaIsEnteredAgainAndTheCatalogShowsTheLocks() {
        var status: Int? = null
        // The 30_000 passed here comes back as continueStartPosition when the drama is entered
        // again with no chapter given.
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
        // The first three chapters' statuses, as the catalog returns them.
        assertEquals(listOf(0, 0, 2), catalog.chapterList!!.take(3).map { it!!.status })
    }
}
