/*
 * Plays a test episode in a real VideoView inside a Robolectric activity. ProgressBarLayer is
 * attached through a VideoLayerHost, and a PlaybackController drives the player. Tests advance the
 * main looper's clock to let playback progress. They then read the player's position, or collect
 * the VideoEvents that a VideoPlayerManager dispatches to its observers.
 */
package com.dz.business.video

import android.app.Activity
import android.os.Looper
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.playback.VideoLayerHost
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.playerkit.player.utils.ProgressRecorder
import com.bytedance.playerkit.utils.event.Dispatcher
import com.dz.business.base.video.data.VideoChapterInfo
import com.dz.business.base.video.data.VideoListShareInfo
import com.dz.business.base.video.data.VideoUrlItem
import com.dz.business.base.video.data.VideoUrlVo
import com.dz.business.video.data.PageItem
import com.dz.business.video.data.TryPlayInfoVo
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.ui.component.layer.ProgressBarLayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The player's layers over an episode: the bottom progress bar follows the player and holds a try-out episode
 * at its try-out seconds; the player's events reach the page's observers as VideoEvents with their page.
 */
@RunWith(RobolectricTestRunner::class)
class VideoLayersTest {

    /**
     * Builds a 60 s episode with one 720p URL on the local host. With tryOutSeconds null no
     * TryPlayInfoVo is set, so the episode plays in full.
     */
    private fun episode(chapterId: String, tryOutSeconds: Int?): PageItem =
        PageItem(VideoListShareInfo()).apply {
            data = VideoLoadInfo().apply {
                bookId = "drama1"
                chapterInfo = VideoChapterInfo().apply {
                    this.chapterId = chapterId
                    totalDuration = 60_000L
                    videoUrlVo = VideoUrlVo().apply {
                        definition = "720p"
                        videoInfos = listOf(VideoUrlItem().apply {
                            definition = "720p"
                            url = "http://127.0.0.1/video/$chapterId.mp4"
                        })
                    }
                }
                tryPlayInfoVo = tryOutSeconds?.let { TryPlayInfoVo(it, 1) }
            }
        }

    /**
     * The layer joins the host, and the host attaches to the view, before the controller binds.
     * The data source is bound before playback starts. Both the view and the controller are
     * returned so tests can reach the player.
     */
    private fun playOn(item: PageItem): Pair<VideoView, PlaybackController> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val videoView = VideoView(activity)
        val host = VideoLayerHost(activity)
        host.addLayer(ProgressBarLayer())
        host.attachToVideoView(videoView)
        activity.setContentView(videoView)
        val controller = PlaybackController()
        controller.bind(videoView)
        videoView.bindDataSource(item.toVideoItem().mediaSource)
        controller.startPlayback()
        return videoView to controller
    }

    @Test
    fun tryOutEpisodeIsHeldAtItsTryOutSeconds() {
        val (_, controller) = playOn(episode("c1", 5))
        // Eight seconds of looper time pass. A free episode would be well beyond 5 s by now. A
        // try-out of 5 s must sit between 5000 and 5600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        val player = controller.player()!!
        assertTrue(player.isPlaying)
        // The layer seeks back to the try-out end each time progress passes it.
        assertTrue("position ${player.currentPosition}", player.currentPosition in 5_000L..5_600L)

        // The recorder's saved progress for this media is cleared so it does not carry over to a
        // later play of the same id.
        ProgressRecorder.removeProgress(player.dataSource.mediaId)
    }

    @Test
    fun playerEventsReachThePageAsVideoEvents() {
        val item = episode("c2", null)
        val (_, controller) = playOn(item)
        shadowOf(Looper.getMainLooper()).idle()
        // A fresh manager whose dispatcher feeds the observer below. The observer keeps only
        // events whose pageItem is this exact item, compared by identity.
        val manager = VideoPlayerManager()
        val codes = mutableListOf<Int>()
        manager.dispatcher.addObserver(object : PlayerEventObserver() {
            override fun onEvent(event: VideoEvent) {
                if (event.pageItem === item) codes.add(event.code)
            }
        })
        // Despite its name, this listener forwards every playback event, converted by
        // VideoEvent.fromEvent, into the manager.
        val pause = Dispatcher.EventListener { manager.dispatchEvent(VideoEvent.fromEvent(it)) }
        controller.addPlaybackListener(pause)
        controller.player()!!.pause()
        controller.player()!!.start()
        controller.player()!!.start()
        // 1004/2005 pause; 1003/2004 start, then 4003 (page switch) once for this page; a second start adds no 4003.
        assertEquals(listOf(1004, 2005, 1003, 2004, 4003, 1003), codes)
    }
}
