package com.dz.foundation.base.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * 标识生成。
 */
object IdFactory {

    /** 32 位十六进制的唯一串 */
    @JvmStatic
    fun generate(): String = UUID.randomUUID().toString().replace("-", "")

    /** 今天的日期，形如 20240131，用来判断是否同一天 */
    @JvmStatic
    fun getCurrentDate(): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date(TimeUtil.now()))

    /** 当前时刻（校正后的时间）是否在 [startHour, endHour) 点之间，如 (22, 24) 为 22:00 到 24:00 */
    @JvmStatic
    fun isInTimeRange(startHour: Int, endHour: Int): Boolean =
        Calendar.getInstance().apply { timeInMillis = TimeUtil.now() }.get(Calendar.HOUR_OF_DAY) in startHour until endHour
}
