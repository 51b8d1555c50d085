/*
 * Because the day is taken in the local time zone, two times an hour apart across local midnight
 * give different strings, while 08:00 and 20:00 of one day match.
 */
package com.dz.foundation.base.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 把毫秒时间换成当天的日期串（yyyy-MM-dd，本地时区），用来判断两次计数是否在同一天。
 */
object AudioPageDispatcher {

    @JvmStatic
    fun formatDate(timeMillis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(timeMillis))

    /** 同 [formatDate] */
    @JvmStatic
    fun formatDay(timeMillis: Long): String = formatDate(timeMillis)
}
