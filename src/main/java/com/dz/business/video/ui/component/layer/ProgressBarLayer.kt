/*
 * Drives a bottom seek bar (ProgressBarComp) for a video layer and keeps the player within the
 * try-play limit that VideoPlayChecker reports. Playback events from the bound controller go into
 * setProgress, which updates the duration and position, ignores stale positions right after a user
 * seek, and runs the try-play check. Drags arrive through the seek listener set up in createView:
 * while the user drags, a time tip appears and CompLayer and PauseLayer are hidden; on release the
 * player seeks and hidePeek brings them back. The event path and the drag path share
 * userSeekPosition, pendingTask and lastSeekTime.
 */
package com.dz.business.video.ui.component.layer

import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.playerkit.player.Player
import com.bytedance.playerkit.player.event.InfoBufferingUpdate
import com.bytedance.playerkit.player.event.InfoProgressUpdate
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.playerkit.player.utils.ProgressRecorder
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.playerkit.utils.event.Event
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.layer.PauseLayer
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer
import com.dz.business.video.data.PageItem
import com.dz.business.video.ui.component.comp.ProgressBarComp
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.LogUtil
import kotlin.math.abs
import unnamed.VideoPlayChecker

class ProgressBarLayer : BaseLayer() {
    private var progressBar: ProgressBarComp? = null

    /**
     * Target of the last user seek. While it is set, setProgress discards positions more than 1000
     * ms away from it, so the bar does not jump back to where playback was before the seek.
     */
    private var userSeekPosition: Long? = null
    /**
     * Restores the normal seek bar style 2000 ms after a drag. It is cancelled before a new one is
     * scheduled, so at most one is pending.
     */
    private var pendingTask: TaskHandle? = null
    /**
     * elapsedRealtime of the last IAA reset seek to 0. checkPreviewProgress skips its checks for
     * 500 ms after it, so positions reported before the seek lands cannot trigger another reset.
     */
    private var lastSeekTime = 0L

    /**
     * Lets createView bind the touch interceptor when the view is built after the controller,
     * because onBindPlaybackController only reaches an existing progressBar.
     */
    private var controllerBound = false

    /**
     * Held in a field so that unbinding removes the same listener instance that was added.
     */
    private val playbackListener = Dispatcher.EventListener { event ->
        onPlaybackEvent(event)
    }

    override fun tag(): String {
        return "bottom_progress_bar"
    }

    override fun createView(parent: ViewGroup): View {
        progressBar = ProgressBarComp(parent.context).also { comp ->
            if (controllerBound) {
                comp.bindTouchInterceptor()
            }
            comp.setOnSeekListener(object : ProgressBarComp.SeekListener {
                override fun onUserSeekStart() {
                    // The touch style is applied only when isPreviewEnd reports false.
                    if (!VideoPlayChecker.isPreviewEnd(currentPageItem)) {
                        progressBar?.setSeekBarTouchStyle()
                    }
                }

                override fun onUserSeekPeeking(position: Long) {
                    if (VideoPlayChecker.isPreviewEnd(currentPageItem)) return
                    updatePeekProgress(position)
                }

                override fun onUserSeekStop(position: Long, seekToPosition: Long) {
                    // When isPreviewEnd reports true, the drag is rejected and the bar snaps back
                    // to the player's real position.
                    if (VideoPlayChecker.isPreviewEnd(currentPageItem)) {
                        player()?.let { player ->
                            progressBar?.setCurrentPosition(player.currentPosition, true)
                        }
                    } else {
                        setTimeLayerProgress(position, seekToPosition)
                        pendingTask?.cancel()
                        progressBar?.setSeekBarPauseStyle()
                        // Example: two drags released 1 s apart cancel the first task, so the
                        // normal style returns 2000 ms after the second release.
                        pendingTask = TaskManager.delayTask(2000) {
                            progressBar?.setSeekBarNormalStyle()
                        }
                        LogUtil.Logger.d("ProgressBarLayer", "onUserSeekStop seekToPosition=$seekToPosition")
                        player()?.let { player ->
                            if (player.isInPlaybackState) {
                                // Set before seekTo, so progress reports that arrive during the
                                // seek are filtered by setProgress.
                                userSeekPosition = seekToPosition
                                // Both branches start the player, so a completed or paused player
                                // resumes before it seeks.
                                if (player.isCompleted) {
                                    player.start()
                                } else if (!player.isPlaying) {
                                    player.start()
                                }

                                val tryPlayMillis = VideoPlayChecker.getTryPlayMillis(currentPageItem)
                                // Example: with a limit of 60000 and a drag to 90000, the target
                                // is cleared and the player seeks to 60000. Reports near 60000 are
                                // then not discarded for being far from 90000.
                                if (tryPlayMillis > 0 && VideoPlayChecker.isGreater(seekToPosition, tryPlayMillis)) {
                                    // 拖动过试看的情况下，回弹到试看时长
                                    userSeekPosition = null
                                    player.seekTo(tryPlayMillis)
                                } else {
                                    player.seekTo(seekToPosition)
                                }
                            }
                            // Runs whenever a player exists, even outside playback state, so the
                            // tip and the hidden layers are restored after every drag.
                            hidePeek()
                        }
                    }
                }
            })
            comp.setSeekBarNormalStyle()
        }

        // The wrapper is the layer's view, with the bar pinned full width to its bottom.
        return FrameLayout(parent.context).apply {
            progressBar?.let { comp ->
                addView(comp, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).also {
                    it.gravity = Gravity.BOTTOM
                })
            }
        }
    }

    // 导出的进度条隐藏功能
    fun hidePeek() {
        progressBar?.dismissPeekTime()
        showLayers()
    }

    /**
     * While ImmersiveLayer is shown, showLayers and hideLayers leave CompLayer alone.
     */
    private fun isPeekLayerShowing() : Boolean {
        val host = layerHost() ?: return false
        val layer = host.findLayer(ImmersiveLayer::class.java)
        return layer?.isShown() ?: false
    }

    /**
     * The duration parameter receives seekToPosition from the drag listener.
     */
    private fun setTimeLayerProgress(position: Long, duration: Long) {
        layerHost()?.findLayer(CompLayer::class.java)?.let { timeLayer ->
            timeLayer.notifySeekBarDragStop(position, duration)
        }
    }

    /**
     * Without a playable video, only the preview mark is set, to 0. Otherwise the mark goes to
     * getTryPlayMillis. Once the position passes it, IAA mode moves the bar and player back to 0
     * and stamps lastSeekTime. Other modes, unless preview end is reported, move both to the
     * limit.
     */
    private fun checkPreviewProgress(currentPosition: Long) {
        if (SystemClock.elapsedRealtime() - lastSeekTime < 500) return
        if (!VideoPlayChecker.hasPlayableVideo(currentPageItem)) {
            progressBar?.setPreviewPosition(0)
            return
        }
        val tryPlayMillis = VideoPlayChecker.getTryPlayMillis(currentPageItem)
        progressBar?.setPreviewPosition(tryPlayMillis)
        if (VideoPlayChecker.isGreater(currentPosition, tryPlayMillis)) {
            val data = currentPageItem?.data
            if (data != null && data.isIAAMode) {
                // IAA模式下，进度回退到0
                progressBar?.setCurrentPosition(0)
                player()?.let { player ->
                    if (player.isInPlaybackState) {
                        lastSeekTime = SystemClock.elapsedRealtime()
                        player.seekTo(0)
                    }
                }
            } else if (!VideoPlayChecker.isPreviewEnd(currentPageItem)) {
                progressBar?.setCurrentPosition(tryPlayMillis)
                player()?.let { player ->
                    if (player.isInPlaybackState) {
                        player.seekTo(tryPlayMillis)
                    }
                }
            }
            LogUtil.Logger.d("PlayProgressBarLayer", "checkPreviewProgress currentPosition=$currentPosition previewPosition=$tryPlayMillis")
        }
    }



    /**
     * The tip is shown and the other layers hidden only on the first peek of a drag. Duration
     * comes from the player; if that is 0 or less, it falls back to the data source, then to 0.
     */
    private fun updatePeekProgress(position: Long) {
        var duration = 0L
        if (progressBar?.isPeekTimeShowing() != true) {
            progressBar?.showPeekTime()
            hideLayers()
        }
        player()?.let { player ->
            duration = player.duration
        }
        if (duration <= 0) {
            duration = dataSource()?.duration ?: 0
        }
        progressBar?.setPeekTimeProgress(position, duration)
    }

    /**
     * Mirrors hideLayers. CompLayer reappears only when ImmersiveLayer is not shown, and
     * PauseLayer is animated back only if the player is paused.
     */
    private fun showLayers() {
        layerHost()?.let { host ->
            val compLayer = host.findLayer(CompLayer::class.java)
            if (!isPeekLayerShowing() && compLayer != null) {
                compLayer.show()
            }
            val pauseLayer = host.findLayer(PauseLayer::class.java)
            if (pauseLayer != null) {
                val isPaused = player()?.isPaused == true
                if (isPaused){
                    pauseLayer.animateShow(false)
                }
            }
        }
    }

    private fun hideLayers() {
        layerHost()?.let { host ->
            if (!isPeekLayerShowing()) {
                host.findLayer(CompLayer::class.java)?.hide()
            }
            val pauseLayer = host.findLayer(PauseLayer::class.java)
            if (pauseLayer != null) {
                val isPaused = player()?.isPaused == true
                if (isPaused){
                    pauseLayer.animateDismiss()
                }
            }
        }
    }

    /**
     * Clears any seek target from an earlier binding so it cannot block fresh progress updates.
     */
    override fun onBindPlaybackController(controller: PlaybackController) {
        controllerBound = true
        userSeekPosition = null
        controller.addPlaybackListener(playbackListener)
        syncData()
        progressBar?.bindTouchInterceptor()
    }

    override fun onBindVideoView(videoView: VideoView) {
    }

    /**
     * Unbinds the touch interceptor and drops the seek target, matching what binding set up.
     */
    override fun onUnbindPlaybackController(controller: PlaybackController) {
        controllerBound = false
        userSeekPosition = null
        controller.removePlaybackListener(playbackListener)
        progressBar?.unBindTouchInterceptor()
    }

    override fun onVideoViewBindDataSource(source: MediaSource?) {
        syncData()
    }

    /**
     * Shows the bar only for VIDEO items whose data is null or not in IAA mode. Other types and
     * IAA items hide it. With no page item, visibility stays unchanged.
     */
    private fun syncData() {
        val item = currentPageItem ?: return
        if (item.type == PageItem.PageType.VIDEO) {
            val data = item.data
            if (data == null || !data.isIAAMode) {
                show()
                return
            }
        }
        hide()
    }

    /**
     * Rebuilt from the current data source on every read, so it follows source changes without
     * caching.
     */
    private val currentPageItem: PageItem?
        get() = PageItem.fromVideoItem(VideoItem.get(dataSource()))

    private fun onPlaybackEvent(event: Event) {
        when (event.code()) {
            // On the prepare event (per the log), saved progress for the vid is shown against the
            // chapter's totalDuration. Nothing is set unless both are positive.
            1002 -> {
                val player = event.owner(Player::class.java)
                val item = currentPageItem
                item?.data?.let { d ->
                    d.chapterInfo?.let { c ->
                        val continueStartPosition =
                            ProgressRecorder.getProgress(VideoItem.get(dataSource())?.vid)
                        if (continueStartPosition > 0) {
                            val duration = c.totalDuration ?: -1L
                            if (duration > 0) {
                                setProgress(continueStartPosition, duration, -1)
                            }
                        }
                        LogUtil.Logger.d("ProgressBarLayer", "Action.PREPARE " +
                                " continueStartPosition=$continueStartPosition" +
                                " startTime=${player.startTime}" +
                                " ")
                    }
                }
            }
            1003 -> {
                // This event syncs the bar only while the player is paused.
                if (event.owner(Player::class.java).isPaused) {
                    syncProgress()
                }
            }
            2004, 3004, 2008 -> {
                syncProgress()
            }
            3009 -> {
                // Negative position and duration make setProgress skip both bar updates.
                setProgress(-1, -1, event.cast(InfoBufferingUpdate::class.java).percent)
            }
            3012 -> {
                // If a drag tip is still showing when playback passes the try-play limit, the
                // pending style task is cancelled and the tip is closed.
                val progress = event.cast(InfoProgressUpdate::class.java)
                setProgress(progress.currentPosition, progress.duration, -1)
                if (progressBar?.isPeekTimeShowing() == true) {
                    val tryPlayMillis = VideoPlayChecker.getTryPlayMillis(currentPageItem)
                    if (tryPlayMillis > 0 && VideoPlayChecker.isGreater(progress.currentPosition, tryPlayMillis)) {
                        // 达到试看时长，取消定时任务，设置seekbar状态，隐藏进度tip
                        pendingTask?.cancel()
                        progressBar?.setSeekBarNormalStyle()
                        hidePeek()
                    }
                }
            }
            20001 -> {
                if (player() != null) {
                    syncProgress()
                }
            }
            2006, 2007, 2009 -> {
                dismiss()
            }
        }

        // Checked after the when, so code 2004 both syncs progress and restores the normal style.
        if (event.code() == 2005) {
            progressBar?.setSeekBarPauseStyle()
        }

        if (event.code() == 2004) {
            progressBar?.setSeekBarNormalStyle()
        }
    }

    /**
     * A negative duration or position leaves that value unchanged. Example: with userSeekPosition
     * 30000, a report of 12000 is 18000 away, more than 1000, so it is dropped. A report of 29500
     * is 500 away, so the target is cleared and the bar moves to 29500.
     */
    fun setProgress(position: Long, duration: Long, bufferedPercent: Int) {
        if (duration >= 0) {
            progressBar?.setDuration(duration)
        }
        if (position >= 0) {
            var currentPosition = position
            val seekToPosition = userSeekPosition
            if (seekToPosition != null) {
                val period = abs(position - seekToPosition)
                if (period > 1000) {
                    LogUtil.Logger.d(
                        "PlayProgressBarLayer",
                        "setProgress mUserSeekToPosition=" + seekToPosition
                                + " currentPosition=" + position + " period=" +
                                period)
                    // This early return also skips the visibility check below.
                    return
                } else {
                    userSeekPosition = null
                }
            }
            progressBar?.setCurrentPosition(currentPosition)
            checkPreviewProgress(currentPosition)
        }
        // Re-checks visibility on every update while hidden, so the bar appears once the page item
        // qualifies.
        if (!isShowing()) {
            syncData()
        }
    }

    /**
     * Does nothing without a controller or player, or outside playback state. Otherwise it pushes
     * the player's current position, duration and buffer through setProgress.
     */
    fun syncProgress() {
        val controller = controller() ?: return
        val player = controller.player() ?: return
        if (player.isInPlaybackState) {
            setProgress(player.currentPosition, player.duration, player.bufferedPercentage)
        }
    }
}
