package com.dz.reader

import com.dz.business.video.feed.detail.ui.component.AdUnlockContinueDialog
import com.qq.e.ads.rewardvideo.RewardVideoAD
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * VI3 by a reward ad, from the start: the play page's locked 4th episode pops its continue-by-ad unlock up
 * (ad_continue_unlock); its button loads the reward ad of the episode's slot (2303's advertId), which the ad layer's
 * server fills with the GDT stand-in; the watched ad's reward (2518) unlocks the episode, and it plays. Its own
 * sandbox: the ad layer starts once per sandbox, against the first test's server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.video.feed.detail"])
class VideoAdUnlockTest {
    private val feed = VideoFeedTest()
    private val d = feed.d

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun aWatchedRewardAdUnlocksTheLockedEpisodeAndItPlays() {
        val (page, played) = feed.openPlayPage()
        assertTrue(d.runUntil { played.isNotEmpty() })
        page.mViewBinding.videoPlayerComp.selectItem(3, false)
        val popup = { d.find(page.window.decorView, AdUnlockContinueDialog::class.java) }
        assertTrue(d.runUntil { popup() != null })
        d.tap(popup()!!.mViewBinding.tvUnlock)
        assertTrue(d.runUntil { RewardVideoAD.shown != null })
        ShadowLooper.idleMainLooper(RewardVideoAD.VIDEO_MS, TimeUnit.MILLISECONDS)
        assertTrue(d.runUntil { played.any { it == "Harbour Lights" to "第4集" } })
    }
}
