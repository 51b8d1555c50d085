/*
 * Runs a one-second-step countdown, passing whole seconds left to tickBlock and calling
 * finishBlock at the end. On creation it registers a listener with AppStateDispatcher. When the
 * app goes to the background, the countdown is cancelled. When an activity resumes, the countdown
 * restarts from the stored remaining time if the activity's class name matches one of three values
 * from ReaderService or VideoFeedFragmentService; otherwise it is cancelled. stop() clears the
 * listener, so a stopped timer ignores later app state.
 */
package com.dz.business.base.ad

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.text.TextUtils
import com.dz.business.base.reader.ReaderService
import com.dz.business.base.video_feed.VideoFeedFragmentService
import com.dz.foundation.base.utils.AppStateDispatcher
import com.dz.foundation.base.utils.LogUtil

class AdCountdownTimer(val tickBlock: (Long)->Unit, val finishBlock: ()->Unit) {

    private var timer: CountDownTimer? = null

    /**
     * Inverted flag: pause() sets it false and start() sets it true.
     */
    private var paused = false // 计时中为 true

    private var remainingMillis = 0L // 剩余倒计时时长（ms）

    private var finished = false

    companion object {
        private const val TAG = "广告倒计时"
    }

    private val lifecycleCallback = object : AppStateDispatcher.StateListener {

        override fun onResume(activeActivity: Activity) {
            if (TextUtils.equals(activeActivity.javaClass.name, ReaderService.service?.getAudioStatus())
                    || TextUtils.equals(activeActivity.javaClass.name, ReaderService.service?.getChapterId())
                    || TextUtils.equals(activeActivity.javaClass.name, VideoFeedFragmentService.service?.getRouteName())) {
                resume()
            } else {
                // A second is taken off the stored time before pausing only while counting (flag
                // true); for example, 7000 ms left becomes 6000.
                if (paused && remainingMillis > 0) {
                    remainingMillis -= 1000
                }
                pause()
            }
        }

        override fun onBackground(activity: Activity) {
            pause()
        }

        override fun onForeground(activity: Activity) {

        }

        override fun onRestart(restartActivity: Activity) {
        }
    }

    init {
        LogUtil.Logger.log(TAG, "添加生命周期监控")
        AppStateDispatcher.addListener("AdCountdown", lifecycleCallback)
    }

    /**
     * 开始倒计时
     * @param millis 倒计时总时长毫秒
     */
    fun start(millis: Long) {
        // One extra second is added, so start(5000) runs a 6000 ms timer; resume passes the
        // remaining time back in, so each restart adds another second.
        remainingMillis = millis + 1000
        paused = true
        timer?.cancel()
        timer = object : CountDownTimer(remainingMillis, 1000) {

            @SuppressLint("SetTextI18n")
            override fun onTick(millis: Long) {
                remainingMillis = millis
                LogUtil.Logger.log(TAG, "onTick: ${millis / 1000}")
                // Integer division truncates, so 4999 ms left is reported as 4.
                tickBlock(millis / 1000) // 剩余大约多少秒
            }

            override fun onFinish() {
                stop()
                finishBlock()
            }

        }.apply { start() }
    }

    fun stop() {
        LogUtil.Logger.log(TAG, "停止")
        timer?.cancel()
        finished = true
        remainingMillis = 0
        paused = false
        AppStateDispatcher.clearListeners("AdCountdown")
    }

    fun resume() {
        if (finished || paused || remainingMillis <= 0) return
        LogUtil.Logger.log(TAG, "重新开始")
        // Short remainders are raised to 3000 ms; for example, 1200 ms left resumes as a 4000 ms
        // timer once start adds its second.
        if (remainingMillis < 3000) {
            remainingMillis = 3000
        }
        start(remainingMillis)
    }

    fun pause() {
        LogUtil.Logger.log(TAG, "暂停")
        timer?.cancel()
        paused = false
    }
}
