/*
 * Switches an immersive state on and off by hiding or showing the CompLayer, dismissing
 * PauseLayer2 on entry, and posting each change to VideoEvents' immersiveState. The state is
 * entered on pause, or when a countdown started by startCountdown reaches its last tick.
 * Controller events with codes 1004, 1005, 2005 and 2006 cancel the countdown and leave the state.
 * While the state is on, back presses are consumed; they leave the state and restart the
 * countdown. Binding the controller adds the listener and registers the back handler, and
 * unbinding removes the listener and calls release.
 */
package com.dz.business.video.ui.component.layer

import android.view.View
import android.view.ViewGroup
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.playback.VideoLayerHost
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.playerkit.utils.event.Event
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer
import com.dz.business.base.video.VideoEvents
import com.dz.business.video.data.PageItem
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import unnamed.VideoPlayChecker

/**
 * 沉浸式图层。暂停时或播放中倒计时结束后隐藏控制图层，返回键可退出沉浸状态。
 */
class ImmersiveLayer(private val autoDismiss: Boolean) : BaseLayer(), VideoLayerHost.BackPressedHandler {

    companion object {
        /**
         * Only the tick whose count equals countdown - 1 (2 with the default 3) enters the
         * immersive state; every earlier tick does nothing.
         */
        private fun onCountdownTick(layer: ImmersiveLayer, count: Int) {
            if (count == layer.countdown - 1) {
                layer.setShown(true)
            }
        }

        private fun onPlaybackEvent(layer: ImmersiveLayer, event: Event) {
            when (event.code()) {
                // Code 1003 only starts a countdown; it does not change the current state by
                // itself.
                1003 -> layer.startCountdown()
                1004,
                1005,
                2005,
                2006,
                    -> {
                    // The pending countdown is cancelled first so it cannot re-enter the state
                    // right after it was left.
                    layer.pendingTask?.cancel()
                    layer.setShown(false)
                }
            }
        }
    }

    private fun currentPageItem(): PageItem? = PageItem.fromVideoItem(VideoItem.get(dataSource()))

    /** 暂停时是否已处于沉浸状态 */
    private var suppressed = false

    /** 进入沉浸状态前的倒计时次数 */
    private var countdown: Int = 3

    /**
     * True while CompLayer is hidden by this layer; it changes only through setShown.
     */
    private var shown = false

    /** 进入沉浸状态的倒计时任务 */
    private var pendingTask: TaskHandle? = null

    fun setShown(shown: Boolean) {
        // Repeated calls with the same value do nothing and post no event. When there is no layer
        // host, the flag is also left unchanged, so a later call tries again.
        if (this.shown != shown) {
            layerHost()?.let {
                val compLayer = it.findLayer(CompLayer::class.java)
                if (shown) {
                    compLayer.hide()
                    it.findLayer(PauseLayer2::class.java).dismiss()
                } else {
                    compLayer.show()
                }
                this.shown = shown

                VideoEvents.instance.immersiveState().postEvent(shown)
            }
        }
    }

    fun isShown(): Boolean = shown

    fun onPlaybackStarted() {
        // suppressed is set only in onPlaybackPaused: if the state was already on when pausing, a
        // later start leaves it alone.
        if (!suppressed) {
            if (player()?.isInPlaybackState() == true) {
                setShown(false)
                startCountdown()
            }
        }
    }

    fun onPlaybackPaused() {
        if (player()?.isInPlaybackState() == true) {
            // Records whether the state was already on at the pause, then enters the state only if
            // it was not.
            suppressed = shown
            if (!suppressed) {
                setShown(true)
            }
        }
    }

    fun onPlaybackResumed() {
        if (player()?.isInPlaybackState() == true) {
            // A countdown is restarted only when leaving the state, so a resume that is not
            // immersive starts no new timer.
            if (shown) {
                startCountdown()
            }
            setShown(false)
        }
    }

    override fun createView(parent: ViewGroup): View? {
        // This layer has no view of its own; it works only through other layers and the event bus.
        return null
    }

    fun release() {
        layerHost()?.unregisterBackPressedHandler(this)
        pendingTask?.cancel()
        pendingTask = null
        setShown(false)
    }

    fun startCountdown() {
        // Runs only when autoDismiss is set and VideoPlayChecker reports no playable video for the
        // current page item; any earlier task is cancelled so only one countdown runs at a time.
        if (autoDismiss && !VideoPlayChecker.hasPlayableVideo(currentPageItem())) {
            pendingTask?.cancel()
            // The task ticks countdown times, with 1000 ms before the first tick and 1000 ms
            // between ticks.
            pendingTask = TaskManager.intervalTask(
                countdown, 1000L, 1000L,
            ) { onCountdownTick(this, it.toInt()) }
        }
    }

    override fun onBackPressed(): Boolean {
        // Returns the state as it was before the call, so a back press is consumed only while
        // immersive.
        return shown.also {
            if (it) {
                startCountdown()
                setShown(false)
            }
        }
    }

    override fun onBindPlaybackController(controller: PlaybackController) {
        controller.addPlaybackListener(eventListener)
        registerBackHandler()
    }

    override fun onUnbindPlaybackController(controller: PlaybackController) {
        controller.removePlaybackListener(eventListener)
        release()
    }

    /**
     * Empty on purpose so that a tap on the video view has no effect from this layer.
     */
    override fun onVideoViewClick(videoView: VideoView?) {
    }

    override fun tag(): String {
        return "ImmersiveLayer"
    }

    private val eventListener = Dispatcher.EventListener { onPlaybackEvent(this, it) }

    override fun onVideoViewBindDataSource(dataSource: MediaSource?) {
        // Resets the timer and state only when a page item can be derived from the new source.
        if (currentPageItem() != null) {
            pendingTask?.cancel()
            pendingTask = null
            setShown(false)
        }
    }

    fun registerBackHandler() {
        val pageItem = currentPageItem()
        // The back handler is registered only for page items of type VIDEO.
        if (pageItem != null && pageItem.type == PageItem.PageType.VIDEO) {
            layerHost()?.registerBackPressedHandler(this, 0)
        }
    }

}
