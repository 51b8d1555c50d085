package com.dz.reader

import com.dz.business.video.feed.detail.ui.component.IAAUnlockComp
import com.qq.e.ads.rewardvideo.RewardVideoAD
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * VI3 in IAA mode, from the start: the play page's locked 5th episode is one the server unlocks in IAA mode (2303
 * code 5, cgeMode 1, iaaPageShowInfoVo, a 3 s tryPlayInfoVo). The page's business layer shows its IAA unlock (no pay
 * card, no popup); its countdown ends in the episode's reward ad (the GDT stand-in), and the watched ad's reward
 * (2518) unlocks the episode, which plays. Its own sandbox: the ad layer starts once per sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.video.feed.detail.ui"])
class VideoIaaUnlockTest {
    private val feed = VideoFeedTest()
    private val d = feed.d

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun aLockedIaaEpisodeCountsDownToItsRewardAdWhichUnlocksIt() {
        val (page, played) = feed.openPlayPage()
        assertTrue(d.runUntil { played.isNotEmpty() })
        page.mViewBinding.videoPlayerComp.selectItem(4, false)
        val iaa = { feed.all(page.window.decorView, IAAUnlockComp::class.java).firstOrNull { it.isShown } }
        // The countdown runs ("N秒后看广告解锁本集") and is not stopped by the episode's own load start.
        assertTrue(d.runUntil { iaa()?.mViewBinding?.tvAdAction?.text?.endsWith("秒后看广告解锁本集") == true })
        assertEquals("第5集", iaa()!!.mData?.data?.chapterInfo?.chapterName)
        assertTrue(d.texts(iaa()!!).containsAll(listOf("Harbour Lights", "开通会员免广告")))
        assertNull(RewardVideoAD.shown)

        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertTrue(d.runUntil { RewardVideoAD.shown != null })
        ShadowLooper.idleMainLooper(RewardVideoAD.VIDEO_MS, TimeUnit.MILLISECONDS)
        val episode = page.mViewBinding.videoPlayerComp.getPageItem(4)!!
        assertTrue(d.runUntil { episode.data?.code == 1 && iaa() == null })
        played.clear()
        assertTrue(d.runUntil { played.any { it == "Harbour Lights" to "第5集" } })
    }
}
