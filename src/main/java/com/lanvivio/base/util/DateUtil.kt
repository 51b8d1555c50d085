package com.lanvivio.base.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    /**
     * Time as "yyyy-MM-dd HH:mm:ss.SSS" for logs.
     */
    fun parseNormalTime(time: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date(time))
}
