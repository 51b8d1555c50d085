/*
 * Turns player error codes into reactions. onError stores the code and then, depending on the
 * code, shows a toast, stops the player, restarts playback, exits audio mode after a delay, or
 * opens a retry dialog. The dialog's retry picks an action from the stored code. Its cancel clears
 * the code and moves the player from state 8 back to 4. onStateChanged also clears the code.
 * onStop does the same reset and cancels any dialog still held.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.personal.intent.CommonConfirmIntent
import com.dz.business.reader.R
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.common.toast.ToastUtil

/**
 * 错误功能的实现类
 *
 * 功能：
 * 1. 维护全局错误通知
 */
class ErrorPresenter(player: TtsPlayer) : BasePresenter(player) {

  /** 播放器的运行错误码 */
  internal var errorCode = 0
  private var confirmDialog: CommonConfirmIntent? = null

  /**
   * 播放器错误
   */
  fun onError(code: Int) {
    // Stored before the branch so retry() can act on it later. 0 is the cleared value written by
    // resetErrorState and onStateChanged.
    errorCode = code

    LogUtil.i("TTS_ERROR", "出现错误：$code")

    when (errorCode) {
      // 网络异常
      1 -> {
        ToastUtil.showIfNotEmpty("网络异常，请稍后再试")
        player.stop(false)
      }

      // These codes restart playback straight away, with no message to the user.
      3, 4, 5 -> {
        player.playerPresenter.startPlay(1)
      }

      // 弹出重试弹框
      6 -> {
        player.playbackPresenter.cancelTimer(false)
        player.speedPresenter.resetProgress()
        showRetryDialog()
        // Set after the dialog opens. resetErrorState turns it back to 4 only while it is still 8.
        player.state = 8
      }

      // Codes 7 and 8 are only recorded in errorCode. retry() branches on these values.
      7, 8 -> {}

      // 该书籍暂不支持听书
      10 -> {
        ToastUtil.showIfNotEmpty("当前书籍暂不支持听书，敬请期待")
        // The exit is delayed 1500 ms, so the toast appears before audio mode closes.
        TaskManager.delayTask(1500) {
          AudioOpener.instance.exit()
        }
      }

      12 -> {
        ToastUtil.showResource(R.string.reader_tts_error)
        TaskManager.delayTask(1500) {
          AudioOpener.instance.exit()
        }
      }

      // Calls stop() with its default argument, unlike the other branches, which pass false.
      13 -> player.stop()
      else -> {
        ToastUtil.showResource(R.string.reader_tts_error)
        player.stop(false)
      }
    }
  }

  private fun showRetryDialog() {
    confirmDialog = PersonalMR.Companion.get().commonConfirm().apply {
      title = "温馨提示"
      content = "因网络不稳定，导致语音朗读中断，请点击重试开启"
      positiveText = "重试"
      // Tapping outside does not close the dialog, so it ends through retry, cancel or back press.
      outsideCancelable = false
      ok = {
        retry()
      }
      cancel = {
        // 关闭弹框，清除错误状态
        resetErrorState()
        false
      }
      backPress = {
        onCancel()
        true
      }
    }
    // confirmDialog was assigned just above, so the non-null assertion holds here.
    confirmDialog!!.start()
  }

  private fun resetErrorState() {
    errorCode = 0
    if (player.state == 8) {
      player.state = 4
    }
  }

  private fun retry() {
    // errorCode holds whatever onError stored last. A cleared value of 0 falls to the restart
    // branch.
    when (errorCode) {
      7 -> {
        LogUtil.i("TTS", "重新加载下一章")
        player.chapterPresenter.setAudioChannel(3)
      }

      8 -> {
        LogUtil.i("TTS", "重新加载上一章")
        player.chapterPresenter.play()
      }

      else -> {
        LogUtil.i("TTS", "重新开始朗读")
        player.playerPresenter.applyPlayAction(3)
      }
    }

  }

  /**
   * 状态改变，更新错误状态
   */
  override fun onStateChanged(state: Int) {
    super.onStateChanged(state)
    // 状态为 3 时，清除记录的错误代码
    if (state == 3) {
      errorCode = 0
    }
  }

  /**
   * 停止播放器朗读，关闭相关的全局样式
   */
  override fun onStop() {
    super.onStop()
    // Also moves state 8 back to 4, then cancels any dialog still held in confirmDialog.
    resetErrorState()
    // 关闭可能正在显示的确认弹框
    confirmDialog?.onCancel()
  }

  companion object
}
