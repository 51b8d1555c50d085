/*
 * Reacts to TTS player error codes. handleError stores the code, then chooses a reaction: a toast
 * and pause, handing off to the player presenter, reopening the audio page after a delay, exiting,
 * or doing nothing. For code 6 it hides the playback UI, releases the audio session, shows a retry
 * dialog and moves the player to state 8. The dialog's OK button retries according to the stored
 * code, while cancel, back press or onDestroy resets it. Player state 3 also clears the stored
 * code.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.personal.intent.CommonConfirmIntent
import com.dz.business.reader.R
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.common.toast.ToastManager

class TtsErrorPresenter(player: TtsPlayer) : BasePresenter(player) {

    companion object

    /**
     * The dialog is kept so onDestroy can cancel one that is still open.
     */
    private var confirmDialog: CommonConfirmIntent? = null
    var errorCode = 0

    /**
     * Only state 8, which code 6 sets, is moved back to state 4. Any other player state is left as
     * it is.
     */
    fun resetState() {
        errorCode = 0
        if (player.state == 8) {
            player.setState(4)
        }
    }
    override fun onStateChanged(state: Int) {
        super.onStateChanged(state)
        if (state == 3) {
            errorCode = 0
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        resetState()
        confirmDialog?.onCancel()
    }

    /**
     * Codes 7 and 8 do nothing here, but errorCode keeps them so retryCurrent can reload the next
     * or previous chapter.
     */
    fun handleError(code: Int) {
        errorCode = code
        LogUtil.log("TTS_ERROR", "出现错误：${errorCode}")
        when(errorCode) {
            1 -> {
                ToastManager.show("网络异常，请稍后再试")
                player.setPlaying(false)
            }
            3, 4, 5 -> {
                player.playerPresenter().handlePlayError(1)
            }
            6 -> {
                player.playbackUi().setShown(false)
                player.audioSession().release()
                showErrorDialog()
                // State 8 is set after the dialog starts, and resetState later turns it back into
                // 4.
                player.setState(8)
            }
            7, 8 -> {
            }
            10 -> {
                ToastManager.show("当前书籍暂不支持听书，敬请期待")
                // AudioOpener runs 1500 ms after the toast is shown, and codes 10 and 12 differ
                // only in their toast text.
                TaskManager.delayTask(1500) {
                    AudioOpener.instance.open()
                }
            }
            12 -> {
                ToastManager.showRes(R.string.reader_tts_error)
                TaskManager.delayTask(1500) {
                    AudioOpener.instance.open()
                }
            }
            13 -> {
                player.exit()
            }
            else -> {
                ToastManager.showRes(R.string.reader_tts_error)
                player.setPlaying(false)
            }
        }
    }

    /**
     * When this is reached through code 6's dialog, errorCode is 6, so the else branch restarts
     * playback with startPlay(3).
     */
    private fun retryCurrent() {
        when(errorCode) {
            7 -> {
                LogUtil.log("TTS", "重新加载下一章")
                player.chapterController().loadChapter(3)
            }
            8 -> {
                LogUtil.log("TTS", "重新加载上一章")
                player.chapterController().loadPreviousChapter()
            }
            else -> {
                LogUtil.log("TTS", "重新开始朗读")
                player.playerPresenter().startPlay(3)
            }
        }
    }

    fun showErrorDialog() {
        confirmDialog = PersonalMR.getInstance().commonConfirm()
        confirmDialog?.apply {
            setTitle("温馨提示")
            setContent("因网络不稳定，导致语音朗读中断，请点击重试开启")
            setPositiveText("重试")
            setOutsideCancelable(false)
            setOk { retryCurrent() }
            setCancel { resetState(); false }
            // Back press goes through onCancel, so the setCancel handler and its resetState also
            // run on back.
            setBackPress { this.onCancel(); true }
        }
        confirmDialog!!.start()
    }
}
