/*
 * Shows a filing number over the video while the playback position lies inside a window at the
 * start of the item, and hides it outside that window. Binding a playback controller registers a
 * listener, and events with code 3012 are cast to InfoProgressUpdate and passed to updateProgress.
 * updateProgress reads the filing info from the current page item, writes the text into the view
 * and shows or dismisses the layer. Unbinding dismisses the view before removing the listener.
 */
package com.dz.business.video.ui.component.layer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.playerkit.player.event.InfoProgressUpdate
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.playerkit.utils.event.Event
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer
import com.dz.business.video.R
import com.dz.business.video.data.PageItem

/**
 * 备案号展示图层。播放进度处于备案信息指定时长（默认 3000 ms）内时展示备案号
 */
class FilingLayer : BaseLayer() {

    /**
     * Kept in a field so the same listener instance is passed to both addPlaybackListener and
     * removePlaybackListener.
     */
    private val eventListener = Dispatcher.EventListener { onPlaybackEvent(this, it) }

    private fun currentPageItem(): PageItem? = PageItem.fromVideoItem(VideoItem.get(dataSource()))

    override fun createView(parent: ViewGroup): View? =
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.video_filing_layer, parent, false)
            .apply {
                // The listener is cleared and the view made non-clickable so the overlay does not
                // consume taps meant for the video underneath.
                setOnClickListener(null)
                isClickable = false
            }

    override fun onBindVideoView(videoView: VideoView) {
        // Builds the view as soon as a video view is bound, so later progress updates have a view
        // to write the number into.
        createView()
    }

    override fun onBindPlaybackController(controller: PlaybackController) {
        controller.addPlaybackListener(eventListener)
    }

    override fun onUnbindPlaybackController(controller: PlaybackController) {
        dismiss()
        controller.removePlaybackListener(eventListener)
    }

    fun updateProgress(currentPosition: Long, duration: Long) {
        // If there is no page item, data, chapter info or filing info, nothing runs and the
        // current visibility is left as it is.
        currentPageItem()
            ?.data?.chapterInfo?.backNumInfo?.apply {
                // A null duration falls back to 3000 ms, so a filing duration of 5000 keeps the
                // number visible up to position 4999.
                val actualDuration = this.duration ?: 3000L
                // The range is half-open and starts at 0: with the default, 2999 shows and 3000
                // dismisses, negative positions dismiss, and a duration of 0 or less always
                // dismisses.
                if (currentPosition in 0..<actualDuration) {
                    (getView() as TextView?)?.text = numInfo
                    show()
                } else {
                    dismiss()
                }
            }
    }

    override fun tag(): String = "filing"

    companion object {
        @JvmStatic
        fun onPlaybackEvent(layer: FilingLayer, event: Event) {
            when (event.code()) {
                3012 -> {
                    event.cast(InfoProgressUpdate::class.java).also {
                        layer.updateProgress(it.currentPosition, it.duration)
                    }
                }
            }
        }
    }
}
