/*
 * Counts down countDownMillis on a java.util.Timer thread in steps of intervalInMillis, posting
 * onTick (elapsed ms) and onFinish to the front of the UI thread queue. start() schedules a
 * fixed-rate task that lowers remainingTimeInMillis; once it reaches zero the task posts the
 * finish and calls cancel(FINISH). cancel() stores a cancelType that the posted callbacks check
 * when they run, so a manual cancel stops pending ticks and the finish. Set countDownMillis before
 * start(), because its setter resets the remaining time.
 */
package com.lanvivio.base.util.timer

import com.lanvivio.base.util.AppUtil
import com.lanvivio.base.util.uploadSentryLog
import com.lanvivio.common.util.DzLog
import java.util.Timer
import java.util.TimerTask

/**
 * 计时器, 使用原生Timer实现, 提供回调
 */
class CountDownTimer(
    private val name: String = "",
    private val intervalInMillis: Long = 100
) {

    /**
     * Setting this also resets the remaining time, so a change during a run restarts the countdown
     * from the new value.
     */
    var countDownMillis: Long = 0
        set(value) {
            field = value
            remainingTimeInMillis = value
        }

    private var timer: Timer? = null

    private var timerTask: TimerTask? = null

    var onTick: ((elapsedTimeInMillis: Long) -> Unit)? = null

    var onFinish: () -> Unit = {}

    private var startTimeMs = 0L //开始时间

    var subName: String =""

    /**
     * Long.MIN_VALUE means the duration was never set, which lets isTimeout tell an unset timer
     * from a finished one.
     */
    private var remainingTimeInMillis: Long = Long.MIN_VALUE //剩余时间

    /**
     * Volatile because cancel(FINISH) writes this on the timer thread while start() reads it on
     * the caller's thread.
     */
    @Volatile
    private var isRunning = false

    private var cancelType: CancelType? = null

    private fun getHashCode() = hashCode()

    /**
     * 开始计时
     */
    fun start() {
        DzLog.d(
            "SkyLoader",
            "$name start() countDownMillis:$countDownMillis hash:${getHashCode()}"
        )
        // A second start while running is ignored, so no second Timer is created.
        if (isRunning) return
        isRunning = true
        cancelType = null
        val task = object : TimerTask() {
            override fun run() {
                // True only on the first run, before anything has been subtracted.
                if (remainingTimeInMillis == countDownMillis) {
                    DzLog.d(
                        "SkyLoader",
                        "$name start -> run countDownMillis:$countDownMillis hash:${getHashCode()}"
                    )
                }
                // E.g. countDownMillis 1000 and interval 100: the tenth run brings this to 0 and
                // takes the finish branch.
                remainingTimeInMillis -= intervalInMillis
                if (remainingTimeInMillis <= 0) {
                    DzLog.d(
                        "SkyLoader",
                        "计时器结束，通知Ui线程 hash:${getHashCode()}"
                    )
                    AppUtil.runOnUiThreadAtFrontQueue({
                        DzLog.d(
                            "SkyLoader",
                            "$name finish() countDownMillis:$countDownMillis hash:${getHashCode()}"
                        )
                        // A manual cancel made after this post but before it runs stops onFinish,
                        // while the FINISH cancel below does not.
                        if (cancelType != CancelType.CANCEL) {
                            onFinish()
                        }
                    },false)
                    this@CountDownTimer.cancel(CancelType.FINISH)
                } else {
                    // The callback is read once here, so the posted block calls the onTick that
                    // was set when this run happened.
                    val myTick = onTick
                    if (myTick != null) {
                        AppUtil.runOnUiThreadAtFrontQueue({
                            if (cancelType != CancelType.CANCEL) {
                                // Read when the UI block runs, so it can include later decrements;
                                // e.g. 1000 total with 300 remaining gives 700.
                                val elapsedTime =
                                    countDownMillis - remainingTimeInMillis
                                myTick(elapsedTime)
                            }
                        },false)
                    }
                }
            }
        }
        timerTask = task
        val newTimer = Timer(name)
        timer = newTimer
        try {
            newTimer.scheduleAtFixedRate(timerTask, intervalInMillis, intervalInMillis)
            // Set only after scheduling succeeds; if scheduling throws, the error is reported and
            // the previous start time stays.
            startTimeMs = System.currentTimeMillis()
        } catch (e: Exception) {
            uploadSentryLog("scheduleAtFixedRate error: $cancelType $e")
        }
    }
    /**
     * 取消计时
     */
    fun cancel(cancelType: CancelType = CancelType.CANCEL) {
        // Set before stopping, so callbacks already posted see it and skip their work.
        this@CountDownTimer.cancelType = cancelType
        isRunning = false
        timer?.cancel()
        timer = null
        timerTask?.cancel()
        timerTask = null
    }

    /**
     * 获取全名称
     */
    fun fullName() = "${name}_${subName}"

    /**
     * 获取耗时时间
     */
    fun getElapsedTimeMillis(): Long {
        // 0 means no schedule has succeeded yet.
        if (startTimeMs == 0L) return 0
        return System.currentTimeMillis() - startTimeMs
    }

    /**
     * 是否超时
     */
    fun isTimeout(): Boolean {
        // Also true for countDownMillis 0 once it is set, because the remaining time starts at 0.
        return remainingTimeInMillis <= 0 && remainingTimeInMillis != Long.MIN_VALUE
    }
}
