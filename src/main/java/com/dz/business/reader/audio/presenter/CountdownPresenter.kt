/*
 * Runs a countdown for read-aloud. startCountdown builds a per-second CountDownTimer: each tick
 * posts the formatted remaining time to the reader event bus, and the finish exits audio mode.
 * cancelTimer, onChapterFinished and onStop stop the timer and post a fixed label instead. status
 * picks the end label in getEndText. minutes holds the last requested length and is zeroed on
 * cancel.
 */
package com.dz.business.reader.audio.presenter

import android.annotation.SuppressLint
import android.os.CountDownTimer
import com.dz.business.base.reader.ReaderEvents
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.foundation.base.utils.LogUtil

/**
 * 倒计时功能的实现类
 *
 * 功能：
 * 1. 维护倒计时器对象
 * 2. 计算剩余时间
 */
class CountdownPresenter(player: TtsPlayer) : BasePresenter(player) {

  /** 用于倒计时的计时器 */
  private var timer: CountDownTimer? = null

  /** 当前使用的倒计时时间长度 */
  internal var minutes = 0

  /** 倒计时状态 */
  internal var status: Int = -1

  /**
   * 获取倒计时显示的结尾文案
   */
  fun getEndText(): String {
    return if (status == -2) "听完本章" else "定时"
  }

  /**
   * 开启倒计时
   */
  fun startCountdown(minutes: Int) {
    this.minutes = minutes
    // Cancels any earlier timer first, so it stops posting ticks before the new one starts.
    timer?.cancel()
    // The duration is minutes in milliseconds, with a tick every second. For example, 30 gives
    // 1,800,000 ms. The 1000L makes the final multiply a Long.
    timer = object : CountDownTimer(minutes * 60 * 1000L, 1000L) {

      @SuppressLint("DefaultLocale")
      override fun onTick(millisUntilFinished: Long) {
        // 将倒计时文案发送至界面
        ReaderEvents.events.observeBookId().postEvent(formatTime(millisUntilFinished))
      }

      override fun onFinish() {
        // 倒计时结束，退出听书模式
        LogUtil.i("TTS", "倒计时结束，退出播放模式")
        AudioOpener.instance.exit(true)
      }
    }
    timer?.start()
  }

  /** 取消倒计时 */
  fun cancelTimer(fromUser: Boolean) {
    timer?.cancel()
    minutes = 0
    ReaderEvents.events.observeBookId().postEvent("定时")
    resetStatus()
  }

  /** 重置倒计时状态 */
  fun resetStatus() {
    status = -1
  }

  /** 格式化时间展示文本 */
  private fun formatTime(millis: Long): String {
    // Integer division drops partial seconds. For example, 3,725,000 ms gives 3725 s, which is 1
    // h, 2 min and 5 s, shown as 1:02:05. 125,000 ms has no hours and shows as 02:05.
    val totalSeconds = millis / 1000
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60

    if (hours > 0) {
      return String.format("%d:%02d:%02d", hours, minutes, seconds)
    } else {
      return String.format("%02d:%02d", minutes, seconds)
    }
  }

  /** 停止计时，界面文案改为“听完本章” */
  fun onChapterFinished() {
    // Unlike cancelTimer, this keeps minutes and status unchanged.
    timer?.cancel()
    ReaderEvents.events.observeBookId().postEvent("听完本章")
  }

  override fun onStop() {
    super.onStop()
    // Stopping the player clears the countdown, zeroes minutes, posts the default label and resets
    // status.
    cancelTimer(false)
  }
}
