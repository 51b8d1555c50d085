/*
 * Runs a once-per-second ad countdown that passes whole seconds to tickBlock and calls finishBlock
 * when time runs out. Creating an instance registers an app-state listener under a fixed key. It
 * pauses on backgrounding and on resuming any activity other than PlayDetailActivity, and resumes
 * when PlayDetailActivity resumes. stop cancels the timer and clears listeners under that key.
 * pause keeps remainingMillis so that resume can restart from it, and the public paused flag
 * blocks resume.
 */
package com.dz.business.video.feed.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.text.TextUtils
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity
import com.dz.foundation.base.utils.AppStateDispatcher
import com.dz.foundation.base.utils.LogUtil

/**
 * 广告倒计时器，支持后台暂停/重置
 */
class AdCountdownTimer(
    val tickBlock: (seconds: Long) -> Unit,
    val finishBlock: () -> Unit
) {
    private var timer: CountDownTimer? = null

    // 记录是否处于暂停状态
    var paused = false

    private var running = false

    // 记录剩余时间
    private var remainingMillis: Long? = null

    // 总时长
    private var totalMillis: Long? = null

    private val activityListener : AppStateDispatcher.StateListener = object : AppStateDispatcher.StateListener{
        override fun onForeground(activity: Activity) {
        }

        override fun onRestart(restartActivity: Activity) {
        }

        override fun onBackground(activity: Activity) {
            pause()
        }

        override fun onResume(activity: Activity) {
            if (TextUtils.equals(activity.javaClass.name, PlayDetailActivity::class.java.name)) {
                resume()
            } else {
                pause()
            }
        }
    }

    init {
        LogUtil.log("广告倒计时", "添加生命周期监控")
        // 使用 AppStateDispatcher 来检测前后台状态
        AppStateDispatcher.addListener("IAACountdown", activityListener)
    }

    /**
     * 开始倒计时
     */
    fun startCountdown(time: Long) {
        // Only the first call sets totalMillis. Later calls, such as those from resume, leave it
        // alone, so reset and onFinish can restore the full length.
        if (totalMillis == null) {
            totalMillis = time
        }
        remainingMillis = totalMillis
        running = true
        timer?.cancel()
        // The extra second offsets the ticks. With time 5000 the timer runs 6000 ms. A tick at
        // 3500 ms left passes 3 to tickBlock and stores 2500, which getRemainingSeconds rounds up
        // to 3.
        timer = object : CountDownTimer(time + 1000L, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                LogUtil.log("广告倒计时", "onTick: $seconds")
                tickBlock(seconds)
                remainingMillis = millisUntilFinished - 1000L // 记录剩余时间
            }

            override fun onFinish() {
                remainingMillis = totalMillis // 结束时重置
                pause()
                finishBlock()
            }
        }.start()
    }

    fun getRemainingSeconds() : Int?{
        // Rounds up to whole seconds, so 2500 ms gives 3 and 0 gives 0. It returns null before any
        // start.
        return remainingMillis?.let {
            ((it + 999) / 1000).toInt()
        }
    }

    /**
     * 恢复倒计时
     */
    fun resume() {
        if (running) {
            return
        }
        LogUtil.log("广告倒计时", "重新开始")
        if (paused) return
        val time = remainingMillis ?: totalMillis
        if (time != null) {
            startCountdown(time)
        }
    }

    fun reset() {
        LogUtil.log("广告倒计时", "重置")
        remainingMillis = totalMillis
    }

    /**
     * 暂停倒计时
     */
    fun pause() {
        LogUtil.log("广告倒计时", "暂停")
        timer?.cancel()
        running = false
    }

    /**
     * 完全停止
     */
    fun stop() {
        LogUtil.log("广告倒计时", "停止")
        timer?.cancel()
        timer = null
        running = false
        // 使用 AppStateDispatcher 移除监听器
        AppStateDispatcher.clearListeners("IAACountdown")
    }
}
