/*
 * Counts down from countDownMillis on a java.util.Timer thread, stepping every intervalInMillis.
 * It posts onTick progress and a final onFinish to the UI thread. Setting countDownMillis resets
 * the remaining time, and each start creates a new Timer and TimerTask. cancel tears both down and
 * records a CancelType. A CANCEL type suppresses callbacks that were posted but have not run yet,
 * while the timer's own finish cancels with FINISH, so its onFinish still runs.
 */
package com.lanvivio.core.timer

import com.lanvivio.base.util.AppUtil
import com.lanvivio.base.util.uploadSentryLog
import com.lanvivio.common.util.DzLog
import com.lanvivio.core.manager.loader.SkyLoader
import java.util.Timer
import java.util.TimerTask

/**
 * CountDownTimer，增加是别名与终止原因
 * 每次都new Timer。
 **/
class CountDownTimer constructor(private val name: String = "",//Timer name
                                 private val intervalInMillis: Long = 100) {//time interval
    var subName: String = ""
    /**
     * Set this before start: assigning it also resets the remaining time that the task counts
     * down.
     */
    var countDownMillis: Long = 0
        set(value) {
            field = value
            remainingTimeInMillis = value
        }
    @Volatile
    private var isRunning: Boolean = false
    private var cancelType: CancelType? = null
    /**
     * Long.MIN_VALUE marks "never set", so isTimeout stays false until countDownMillis is
     * assigned.
     */
    private var remainingTimeInMillis: Long = Long.MIN_VALUE
    var onTick: ((Long) -> Unit)? = null
    var onFinish: () -> Unit = {}
    private var timerTask: TimerTask? = null
    private var timer: Timer? = null
    private var startTimeMs: Long = 0//start time, used by getElapsedTimeMillis

    /**
     * Also called from the timer thread when the countdown ends; cancelling the Timer ends that
     * thread.
     */
    fun cancel(cancelType: CancelType = CancelType.CANCEL) {
        this.cancelType = cancelType
        isRunning = false
        timer?.cancel()
        timer = null
        timerTask?.cancel()
        timerTask = null
    }

    fun fullName(): String {
        return "${name}_$subName"
    }

    /**
     * @return The time in milliseconds since the timer was started, or 0 if it was never started.
     */
    fun getElapsedTimeMillis() =
        if (startTimeMs == 0L) 0L else System.currentTimeMillis() - startTimeMs

    /**
     * The field is copied to a local first, so both checks see the same value while the timer
     * thread updates it; a countDownMillis of 0 or less counts as timed out at once.
     */
    fun isTimeout(): Boolean {
        val remainingTimeInMillisTemp = remainingTimeInMillis
        return remainingTimeInMillisTemp != Long.MIN_VALUE && remainingTimeInMillisTemp <= 0
    }

    private fun getHashCode(): Int {
        return hashCode()
    }

    fun start() {
        DzLog.d(SkyLoader.tag, "$name start() countDownMillis:$countDownMillis hash:${getHashCode()}")
        // A second start while running is ignored. Remaining time is not reset on restart, so
        // after a finish the timer ends on its first run unless countDownMillis is set again
        // first.
        if (isRunning) {
            return
        } else {
            isRunning = true
            cancelType = null
        }

        timerTask = object : TimerTask() {
            override fun run() {
                // Holds only on the first run after countDownMillis was set.
                if (remainingTimeInMillis == countDownMillis) {
                    DzLog.d(SkyLoader.tag,
                        "$name start -> run countDownMillis:$countDownMillis hash:${getHashCode()}")
                }
                // With countDownMillis 1000 and interval 100, runs 1 to 9 report onTick(100)
                // through onTick(900), and run 10 reaches 0 and finishes.
                remainingTimeInMillis -= intervalInMillis
                if (remainingTimeInMillis > 0) {
                    onTick?.run {
                        // cancelType is checked when the posted block runs on the UI thread, so a
                        // cancel made after posting still drops the tick.
                        AppUtil.runOnUiThreadAtFrontQueue({
                            if (cancelType != CancelType.CANCEL) {
                                invoke(countDownMillis - remainingTimeInMillis)
                            }
                        }, false)
                    }
                } else {
                    DzLog.d(SkyLoader.tag,
                        "计时器结束，通知Ui线程 hash:${getHashCode()}")
                    AppUtil.runOnUiThreadAtFrontQueue({
                        DzLog.d(SkyLoader.tag,
                            "$name finish() countDownMillis:$countDownMillis hash:${getHashCode()}")
                        if (cancelType != CancelType.CANCEL) {
                            onFinish.invoke()
                        } else {
                            DzLog.i(SkyLoader.tag,
                                "已经取消Timer，不执行onFinish.invoke() hash:${getHashCode()}")
                        }
                    }, false)
                    // The posted finish block sees FINISH here, not CANCEL, so onFinish runs
                    // unless the user cancels before that block executes.
                    cancel(CancelType.FINISH)
                }
            }
        }

        timer = Timer(name)
        try {
            // The first run happens one interval after start; startTimeMs is updated only when
            // scheduling succeeds.
            timer?.scheduleAtFixedRate(timerTask, intervalInMillis, intervalInMillis)
            startTimeMs = System.currentTimeMillis()
        } catch (e: Exception) {
            uploadSentryLog("scheduleAtFixedRate error: $cancelType $e")
        }
    }

}
