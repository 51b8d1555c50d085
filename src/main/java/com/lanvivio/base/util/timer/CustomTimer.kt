/*
 * Counts down totalTimeSec in whole seconds on a java.util.Timer, posting the remaining seconds to
 * onTick and then onFinish on the UI thread. start() cancels any earlier timer and resets the
 * state, and the task runs at once and then every second. pause() and resume() only make runs
 * skip, so the Timer itself keeps firing.
 */
package com.lanvivio.base.util.timer

import com.lanvivio.base.util.AppUtil
import java.util.Timer
import java.util.TimerTask

/**
 * 计时器, 使用原生Timer实现, 使用秒级计时.
 *
 * Timer实现计时器, 回调到主线程
 * onTick 回调 剩余时间
 * onFinish 回调
 */
class CustomTimer(
    private val totalTimeSec: Int, //总时间 秒级
    private val onTick: ((timeRemaining: Int) -> Unit)? = null,  // 剩余时间 秒级
    private val onFinish: (() -> Unit)? = null) // 计时到0时回调
{

    private var timer: Timer? = null
    @Volatile
    private var paused = false
    @Volatile
    private var elapsedSec = 0//已消耗时间

    fun start() {
        cancel()
        elapsedSec = 0
        paused = false
        val newTimer = Timer()
        timer = newTimer
        newTimer.schedule(object : TimerTask() {
            override fun run() {
                // While paused, the runs still happen each second but elapsedSec does not advance.
                if (paused) return
                // E.g. totalTimeSec 3 posts ticks 3, 2 and 1, then the finish on the fourth run.
                val remainingSec = totalTimeSec - elapsedSec
                if (remainingSec <= 0) {
                    cancel()
                    // Stops the Timer this task belongs to.
                    newTimer.cancel()
                    AppUtil.runOnUiThread({
                        onFinish?.let { it() }
                    },false)
                } else {
                    AppUtil.runOnUiThread({
                        onTick?.let { it(remainingSec) }
                    },false)
                    elapsedSec++
                }
            }
        }, 0, 1000)
    }

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }

    /**
     * 获取所消耗的时间
     */
    fun getElapsedTime() = elapsedSec

    /**
     * 获取所剩余的时间
     */
    fun getRemainTime() = (totalTimeSec - elapsedSec).coerceAtLeast(0)
}
