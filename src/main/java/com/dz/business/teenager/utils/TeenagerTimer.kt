/*
 * Counts seconds of foreground use under teenager mode, one tick per second on a java.util.Timer
 * thread, and persists the count to TeenagerKv whenever counting stops. checkTeenagerState is the
 * entry point: it enforces the blocked night window, applies the configured limit, resets on a new
 * day, then calls startTimer. startTimer registers a lifecycle listener, so going to the
 * background saves and stops, and coming to the foreground rechecks. The synchronized methods and
 * the timer task share the lock on the TeenagerTimer object.
 */
package com.dz.business.teenager.utils

import android.app.Activity
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.teenager.TeenagerEvents
import com.dz.business.teenager.data.TeenagerKv
import com.dz.foundation.base.utils.AppStateDispatcher
import com.dz.foundation.base.utils.IdFactory
import com.dz.foundation.base.utils.LogUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

object TeenagerTimer {
    private var timer: Timer? = null
    /**
     * Seeded from the persisted value on first access; startTimer reloads it again before
     * counting.
     */
    private var usedSeconds: Int = TeenagerKv.usedSeconds
    //默认 40 分钟
    private var limitSeconds: Int = 2400
    @Synchronized
    fun getUsedSeconds() = usedSeconds
    @Synchronized
    fun setUsedSeconds(seconds: Int) {
        usedSeconds = seconds
    }

    fun getLimitSeconds() = limitSeconds
    private val listener = object : AppStateDispatcher.StateListener {
        override fun onBackground(activity: Activity) {
            saveAndStop()
        }

        override fun onResume(activeActivity: Activity) {
            //无需处理
        }

        override fun onRestart(restartActivity: Activity) {}

        override fun onForeground(activity: Activity) {
            checkTeenagerState()
        }
    }

    /**
     * 检测青少年模式状态
     * 例如 每天不同大于40分钟
     */
    @Synchronized
    fun checkTeenagerState() {
        val idFactory = IdFactory
        //处于 22:00 - 24:00 或 00:00 - 06:00 时段
        if (idFactory.isInTimeRange(22, 24) || idFactory.isInTimeRange(0, 6)) {
            // Inside the window the check stops before the limit or timer are touched; outside it,
            // false is posted so listeners can lift the block.
            TeenagerEvents.eventBus.overTimeEvent.postEvent(true)
            return
        } else {
            TeenagerEvents.eventBus.overTimeEvent.postEvent(false)
        }
        val appDataKv = AppDataKv
        // A zero or negative configured value keeps the previous limit.
        if (appDataKv.teenagerOverTime > 0) {
            limitSeconds = appDataKv.teenagerOverTime * 60
        }
        // Runs before the limit comparison so yesterday's count cannot trigger the password
        // prompt.
        resetIfNewDay()
        //判断时间是否大于限制
        if (usedSeconds >= limitSeconds) {
            TeenagerEvents.eventBus.passwordEvent.postEvent(true)
            return
        }
        startTimer()
    }

    //开始计时
    @Synchronized
    fun startTimer() {
        // An existing timer is kept, so repeated foreground events do not start a second ticking
        // thread.
        if (timer != null) {
            return
        }
        timer = Timer()
        usedSeconds = TeenagerKv.usedSeconds
        LogUtil.log("TEENAGER_TIMER", "开始时间：${usedSeconds}")
        // First tick after one second, then every second.
        timer?.schedule(TeenagerTimerTask(), 1000, 1000)
        // Removing before adding keeps the listener from being registered twice across restarts.
        AppStateDispatcher.removeListener(listener)
        AppStateDispatcher.addListener("app", listener)
    }


    //保存已用时间并停止计时
    @Synchronized
    fun saveAndStop(wipe: Boolean? = false, removeListener: Boolean? = false) {
        // The task's night-window path passes wipe, so zero is what gets persisted there.
        if (wipe == true) {
            usedSeconds = 0
        }
        TeenagerKv.usedSeconds = usedSeconds
        // By default the listener stays registered, so the next foreground event runs
        // checkTeenagerState again.
        if (removeListener == true) {
            AppStateDispatcher.removeListener(listener)
        }
        timer?.cancel()
        timer = null
        LogUtil.log("TEENAGER_TIMER", "缓存时间：${TeenagerKv.usedSeconds}")
    }

    //每天0点重置时间
    @Synchronized
    fun resetIfNewDay() {
        // Any change in the day key from the stored one zeroes both the persisted and the
        // in-memory count.
        val formatDate = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())
        if (TeenagerKv.date != formatDate) {
            TeenagerKv.usedSeconds = 0
            usedSeconds = 0
            TeenagerKv.date = formatDate
        }
    }



    private class TeenagerTimerTask() : TimerTask() {
        override fun run() {
            synchronized(TeenagerTimer) {
                val idFactory = IdFactory
                //处于 22:00 - 24:00 或 00:00 - 06:00 时段
                if (idFactory.isInTimeRange(22, 24) || idFactory.isInTimeRange(0, 6)) {
                    //停止计时并且存储数
                    saveAndStop(true)
                    TeenagerEvents.eventBus.overTimeEvent.postEvent(true)
                    return
                }
                // Checked before incrementing, so with a limit of 2400 the tick that sees 2400
                // posts the event and saves 2400.
                if (getUsedSeconds() >= getLimitSeconds()) {
                    TeenagerEvents.eventBus.passwordEvent.postEvent(true)
                    saveAndStop()
                    return
                }
                LogUtil.log("TEENAGER_TIMER", "${getUsedSeconds()}")
                setUsedSeconds(getUsedSeconds() + 1)
            }
        }
    }


}
