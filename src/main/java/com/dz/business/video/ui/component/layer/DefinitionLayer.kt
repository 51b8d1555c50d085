/*
 * Watches player events for one video to show definition toasts, switch automatically to a
 * preferred track, and record codec and decoder type on the selected video URL item when the first
 * frame renders. Events reach eventListener, which is added when a PlaybackController binds and
 * removed when it unbinds. Toasts and automatic switching act only when the page item's scene is
 * 1. checkToChangeDefinition sets switchingDefinition and the track-changed event clears it, so
 * automatic switches raise no toast. A timestamp in the companion, shared by every instance, stops
 * a new network delay tip from being scheduled for ten minutes after one is shown.
 */
package com.dz.business.video.ui.component.layer

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.bytedance.playerkit.player.CodecNames
import com.bytedance.playerkit.player.Player
import com.bytedance.playerkit.player.event.InfoTrackChanged
import com.bytedance.playerkit.player.event.InfoTrackWillChange
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer
import com.dz.business.video.data.PageItem
import com.dz.business.video.utils.VideoPlayerUtil
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.common.toast.ToastUtil

/**
 * 清晰度层：清晰度切换提示、自动切换清晰度及记录解码信息
 */
class DefinitionLayer : BaseLayer() {

    private var pendingTask: TaskHandle? = null
    private var switchingDefinition = false

    private fun getPageItem(): PageItem? {
        val videoItem = VideoItem.get(dataSource())
        return PageItem.fromVideoItem(videoItem)
    }

    /**
     * No view is created; the layer only reacts to events.
     */
    override fun createView(parent: ViewGroup): View? {
        return null
    }

    override fun tag(): String {
        return "DefinitionLayer"
    }

    override fun onBindPlaybackController(controller: PlaybackController) {
        controller.addPlaybackListener(eventListener)
    }

    override fun onUnbindPlaybackController(controller: PlaybackController) {
        controller.removePlaybackListener(eventListener)
        // Cancelling here keeps a scheduled network delay tip from firing after the controller is
        // gone.
        cancelPendingTask()
    }

    private val eventListener = Dispatcher.EventListener { event ->
        when (event.code()) {
            3014 -> {
                val pageItem = getPageItem()
                if (pageItem?.scene != 1) {
                    return@EventListener
                }
                val infoWillChange = event.cast(InfoTrackWillChange::class.java)
                // Needing a current track means the first track selection, which has none, shows
                // no toast.
                if (!switchingDefinition && infoWillChange.current != null && infoWillChange.target?.quality != null) {
                    val type = infoWillChange.target.quality?.qualityDesc
                    val showNoticeContent = "正在切换到$type"
                    ToastUtil.showIfNotEmpty(showNoticeContent)
                }
            }

            3015 -> {
                val pageItem = getPageItem()
                if (pageItem?.scene != 1) {
                    return@EventListener
                }
                val infoChanged = event.cast(InfoTrackChanged::class.java)
                if (!switchingDefinition && infoChanged.pre?.quality != null && infoChanged.current.quality != null) {
                    val type = infoChanged.current.quality?.qualityDesc
                    // The handle is not kept, so cancelPendingTask does not stop this tip.
                    TaskManager.delayTask(1_000) {
                        showQualitySwitchedTip(type) }
                }
                // Cleared on every scene-1 change event, so only the one change that follows an
                // automatic switch is silent.
                switchingDefinition = false

                val chapterInfo = getPageItem()?.data?.chapterInfo ?: return@EventListener
                val videoUrlVo = chapterInfo.videoUrlVo ?: return@EventListener
                // Storing the new description makes later checkToChangeDefinition calls compare
                // against the definition now playing.
                videoUrlVo.setSelectedDefinition(infoChanged.current.quality?.qualityDesc)
            }

            2008, 2009, 3008 -> {
                cancelPendingTask()
            }

            2004 -> {
                checkToChangeDefinition()
            }

            3007 -> {
                scheduleDefinitionCheck()
            }

            3004 -> {
                // 首帧渲染：记录编解码器信息
                val player = event.owner(Player::class.java)
                // With no owning player the codec id falls back to 0 before being turned into a
                // name.
                val codecId = player?.videoCodecId ?: 0

                getPageItem()?.data?.chapterInfo?.videoUrlVo?.getSelectedVideoUrlItem()?.let {
                    it.codec = CodecNames.codecName(codecId)
                }

                val decoderTypeName = getPageItem()?.data?.chapterInfo?.videoUrlVo?.getSelectedVideoUrlItem()?.decoderType
                // 确保解码器类型不为空并记录
                if (decoderTypeName.isNullOrEmpty() || decoderTypeName == "Unknown") {
                    val decoderTypeId = event.owner(Player::class.java)?.videoDecoderType ?: 0
                    val decodeType = CodecNames.decoderTypeName(decoderTypeId)
                    LogUtil.log("DefinitionLayer", "VIDEO_RENDERING_START decodeType=$decoderTypeId decoderTypeName=$decodeType")
                    getPageItem()?.data?.chapterInfo?.videoUrlVo?.getSelectedVideoUrlItem()?.decoderType = decodeType
                }
            }
        }
    }

    fun scheduleDefinitionCheck() {
        if (getPageItem()?.scene != 1) {
            return
        }
        // 600_000 ms is ten minutes since the last network delay tip.
        if (SystemClock.elapsedRealtime() - lastNoticeTime < 600_000) {
            return
        }
        val list = dataSource()?.tracks
        // With a single track there is nothing better to suggest.
        if (list.isNullOrEmpty() || dataSource()?.tracks?.size == 1) {
            return
        }
        val maxCount = dataSource()?.getTracks(1)?.size ?: 1
        val currentTrack = player()?.getCurrentTrack(1)
        val currentQualityRes = currentTrack?.quality?.qualityRes
        // The last entry of the type-1 tracks is taken as the highest quality; with three tracks
        // it reads index 2.
        val maxQualityRes = dataSource()?.getTracks(1)?.get(maxCount - 1)?.quality?.qualityRes
        if (currentQualityRes != maxQualityRes) {
            // Cancelling first leaves at most one pending tip.
            cancelPendingTask()
            pendingTask = TaskManager.delayTask(6_000) {
                showNetworkDelayTip()
            }
        }
    }

    fun cancelPendingTask() {
        pendingTask?.cancel()
    }

    fun checkToChangeDefinition() {
        if (getPageItem()?.scene != 1) {
            return
        }
        val player = player() ?: return
        val source = dataSource() ?: return
        // Returns early if the source has no track list.
        val track = VideoPlayerUtil.selectTrack(source.tracks ?: return, source)

        val selectedTrackType = getPageItem()?.data?.chapterInfo?.videoUrlVo?.getSelectedDefinition()

        // A switch happens only when both the preferred track and the stored definition exist and
        // their descriptions differ.
        if (track == null || selectedTrackType == null || selectedTrackType == track.quality?.qualityDesc) {
            // 当前的清晰度不需要切换。
            return
        }
        LogUtil.log("CompLayer", "checkToChangeDefinition ${track.quality?.qualityDesc} current=${player.getCurrentTrack(1)} chapterName = ${getPageItem()?.data?.chapterInfo?.chapterName}")
        // Set before selectTrack so the will-change and changed events it triggers skip their
        // toasts.
        switchingDefinition = true
        player.selectTrack(track)
    }

    companion object {
        /**
         * Kept in the companion, so a tip shown by any instance holds back scheduling in all of
         * them.
         */
        private var lastNoticeTime = 0L

        fun showNetworkDelayTip() {
            val showNoticeContent = "您当前网络延迟，可在右上角切换清晰度"
            ToastUtil.showIfNotEmpty(showNoticeContent)
            lastNoticeTime = SystemClock.elapsedRealtime()
        }

        fun showQualitySwitchedTip(qualityDesc: String?) {
            val showNoticeContent = "清晰度已切换到$qualityDesc"
            ToastUtil.showIfNotEmpty(showNoticeContent)
        }
    }
}
