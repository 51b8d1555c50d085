/*
 * Launches App under Robolectric, agrees to the privacy dialog, and then checks which track the
 * player's selector picks as the preferences change. The selector gets the same three tracks each
 * time, with only the stored user definition and the source's default_definition extra changed
 * between calls. The user's stored choice comes first and the source default second; when neither
 * matches a track, 720p comes back.
 */
package com.dz.reader

import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.playerkit.player.source.Quality
import com.bytedance.playerkit.player.source.Track
import com.bytedance.playerkit.player.volcengine.VolcPlayerInit
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.video.VideoService
import com.dz.business.splash.ui.PrivacyPolicyDialog
import com.dz.business.video.VideoServiceImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The drama module as App starts it: VideoModule registers its service and, once the user agrees, starts the player.
 * The extra instrumented package gives it a sandbox of its own, so the user its start creates stays out of the others.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.video"])
class VideoStartTest {
    /**
     * One driver serves each test instance; setUp opens it and tearDown closes it, and launch,
     * find, tap and runUntil all go through it.
     */
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    private fun track(res: Int, label: String) = Track().apply { url = "http://v/$label.mp4"; quality = Quality(res, label) }

    @Test
    fun agreeingStartsThePlayerWhoseTrackChoiceFollowsTheUserThenTheSource() {
        val splash = d.launch()
        assertTrue(VideoService.getInstance() is VideoServiceImpl)
        // The dialog is searched for in the splash window's view tree; the !! fails the test at
        // once if the dialog is not shown.
        d.tap(d.find(splash.window.decorView, PrivacyPolicyDialog::class.java)!!.mViewBinding.btnAgree)
        // The selector only exists after agreeing, so the test polls for it through runUntil and
        // asserts that the wait succeeded.
        assertTrue(d.runUntil { VolcPlayerInit.getTrackSelector() != null })
        val selector = VolcPlayerInit.getTrackSelector()
        val tracks = listOf(track(540, "540p"), track(720, "720p"), track(1080, "1080p"))
        val source = MediaSource("v1", 0).apply { putExtra("default_definition", "540p") }

        // With 720p stored as the user's choice, the selector picks it over the source's 540p
        // default.
        AppDataKv.userSelectedDefinition = "720p"
        assertEquals("720p", selector.selectTrack(0, 1, tracks, source).quality.qualityDesc)
        // An empty stored choice falls through to the source extra, so the selector picks 540p.
        AppDataKv.userSelectedDefinition = ""
        assertEquals("540p", selector.selectTrack(0, 1, tracks, source).quality.qualityDesc)
        // 360p matches none of the three tracks, so the selection lands on 720p rather than the
        // first or the last track.
        source.putExtra("default_definition", "360p")
        assertEquals("720p", selector.selectTrack(0, 1, tracks, source).quality.qualityDesc)
    }
}
