/*
 * Holds the TTS player's current content index and posts each change through ReaderEvents. Player
 * states 5, 6 and 7 reset it to zero. A seek clamps the target, syncs the audio opener and moves
 * the content presenter; in scroll or story page modes it also schedules a position refresh.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.base.reader.event.ReaderEvents
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.utils.ReaderSettingUtil
import com.dz.foundation.base.manager.task.Task
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.LogUtil
import reader.xo.config.AnimType
import reader.xo.config.ReaderConfigs

class TtsProgressPresenter(player: TtsPlayer) : BasePresenter(player) {

    @JvmField
    var progress = 0

    // 滚动动画结束后执行的延时任务
    @JvmField
    var seekTask: Task? = null

    fun resetProgress() {
        setProgress(0)
    }

    override fun onStateChanged(state: Int) {
        when (state) {
            5, 6, 7 ->
                setProgress(0)
        }
    }

    /**
     * All progress updates pass through here, so the stored field and the posted event always
     * carry the same value.
     */
    fun setProgress(value: Int) {
        LogUtil.d(TAG, "播放进度变化：$value")
        progress = value
        ReaderEvents.get().ttsProgress().post(value)
    }

    // 进度跳转
    fun seekToProgress(value: Int) {
        var progressTemp = value
        LogUtil.d(TAG, "进度跳转：$progressTemp")

        if (getPlayer().getStatus() == 7 ||
            getPlayer().getStatus() == 5) {
            LogUtil.d(TAG, "听书已经退出，不做进度跳转")
            return
        }

        if (getPlayer().getContentCount() == 0) {
            LogUtil.e(TAG, "当前章节没有内容，退出听书模式")
            getPlayer().exit()
            return
        }

        // An index past the end is clamped to the last item; for example, 12 with 10 items becomes
        // 9.
        if (progressTemp >= getPlayer().getContentCount()) {
            progressTemp = getPlayer().getContentCount() - 1
        }
        getPlayer().getAudioOpener()
            .syncProgress(progressTemp)

        if (ReaderSettingUtil.getAnimType() == AnimType.SCROLL ||
            ReaderSettingUtil.getAnimType() == AnimType.STORY) {
            // Only one refresh stays pending, and it runs 16 ms after the scroll animation
            // duration ends.
            seekTask?.cancel()
            seekTask = TaskManager.delayTask(
                ReaderConfigs.readerScrollAnimDuration.toLong() + 16
            ) {
                getPlayer().getContentPresenter().refreshPosition()
            }
        }

        getPlayer().getContentPresenter().seekTo(progressTemp)
    }

    private companion object {
        const val TAG = "TTS_Progress"
    }

}
