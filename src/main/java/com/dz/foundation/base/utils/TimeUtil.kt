/*
 * Keeps one offset between the server and device clocks, which setServerTime sets and now() adds.
 * Every other current-time method, here and in ServerTimeSync, returns now(). Until a server time
 * arrives the offset is zero, so now() equals the device clock.
 */
package com.dz.foundation.base.utils

import android.os.SystemClock

/**
 * 时间工具。服务端下发时间戳后，按它与本机时钟的差校正当前时间。
 */
object TimeUtil {

    /** 服务端时间减去本机时间，毫秒 */
    @Volatile
    private var serverOffset: Long = 0L

    /**
     * 记录服务端时间戳（毫秒）；null 或非正数不改变校正值。
     */
    @JvmStatic
    fun setServerTime(serverTimeMillis: Long?) {
        if (serverTimeMillis != null && serverTimeMillis > 0) {
            // Example: server 1000500 with device 1000000 gives an offset of 500, so later now()
            // returns device time plus 500.
            serverOffset = serverTimeMillis - System.currentTimeMillis()
        }
    }

    /** 校正后的当前时间，毫秒 */
    @JvmStatic
    fun now(): Long = System.currentTimeMillis() + serverOffset

    @JvmStatic
    fun currentTime(): Long = now()

    @JvmStatic
    fun currentTimeMillis(): Long = now()

    @JvmStatic
    fun getCurrentTime(): Long = now()

    @JvmStatic
    fun getServerTime(): Long = now()

    @JvmStatic
    fun getServerTimeMills(): Long = now()

    @JvmStatic
    fun serverTimeMillis(): Long = now()

    /** 开机以来的时长，不受改时钟影响，用于计算间隔 */
    @JvmStatic
    fun elapsed(): Long = SystemClock.elapsedRealtime()

    /** 同 [TimeUtil] 的校正时间 */
    object ServerTimeSync {
        @JvmStatic
        fun now(): Long = TimeUtil.now()

        @JvmStatic
        fun currentTime(): Long = TimeUtil.now()

        @JvmStatic
        fun serverTime(): Long = TimeUtil.now()
    }
}
