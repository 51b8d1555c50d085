/*
 * While the layer is shown during active playback, it plays the video at 2.0x, vibrates and posts
 * true to observeFavourite. Dismissing restores the saved speed and posts false. originalSpeed and
 * speedApplied link show and dismiss, so the speed is restored only once and only after a boost
 * was applied. A controller listener also applies the page item's videoListShareData.playSpeed on
 * events with code 1003. Unbinding removes the listener and then dismisses, so a boost still
 * active at that point is undone.
 */
package com.dz.business.video.ui.component.layer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.playerkit.player.Player
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer
import com.dz.business.base.video_feed.PlaySpeedHolder
import com.dz.business.base.video_feed.VideoFeedEvents
import com.dz.business.video.R
import com.dz.business.video.data.PageItem
import com.dz.business.video.utils.VibrationHelper
import com.dz.foundation.base.module.AppModule

class SpeedLayer : BaseLayer() {

    /**
     * Starts from PlaySpeedHolder.speed and is replaced by the player's current speed each time
     * show applies the boost.
     */
    private var originalSpeed = PlaySpeedHolder.speed

    /**
     * True only between a show that applied the boost and the next dismiss.
     */
    private var speedApplied = false

    private fun currentPageItem(): PageItem? = PageItem.fromVideoItem(VideoItem.get(dataSource()))

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.video_speed_layer, parent, false)
        view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return view
    }

    override fun tag(): String = "speed"

    override fun dismiss() {
        // Dismissing a layer that is not showing does nothing, so it neither restores speed nor
        // posts an event.
        if (!isShowing()) {
            return
        }
        super.dismiss()
        // Example: at 1.5x, show saves 1.5 and sets 2.0; dismiss sets 1.5 again and clears the
        // flag, so a second dismiss changes nothing.
        if (speedApplied) {
            speedApplied = false
            player()?.setSpeed(originalSpeed)
            VideoFeedEvents.events.observeFavourite().postEvent(false)
        }
    }

    override fun onBindPlaybackController(controller: PlaybackController) {
        controller.addPlaybackListener(eventListener)
    }

    override fun onUnbindPlaybackController(controller: PlaybackController) {
        controller.removePlaybackListener(eventListener)
        dismiss()
    }

    private val eventListener = Dispatcher.EventListener {
        when (it.code()) {
            1003 -> {
                // When the event has no Player owner or there is no current page item, the speed
                // is left untouched.
                it.owner(Player::class.java)?.also {
                    currentPageItem()?.apply {
                        it.setSpeed(videoListShareData.playSpeed)
                    }
                }
            }
        }
    }

    override fun show() {
        super.show()
        val player = player()
        // If playback is not active or not playing, the view is still shown, but the speed stays
        // unchanged and the flag stays false, so dismiss only hides the view.
        if (player != null && player.isInPlaybackState() && player.isPlaying()) {
            // The speed is saved before it is overwritten, so dismiss returns to the speed in use
            // at that moment.
            originalSpeed = player.getSpeed()
            speedApplied = true
            player.setSpeed(2.0f)
            VibrationHelper.vibrate(AppModule.application)
            VideoFeedEvents.events.observeFavourite().postEvent(true)
        }
    }

    companion object

}
