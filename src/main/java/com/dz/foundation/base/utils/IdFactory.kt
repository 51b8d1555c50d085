package com.dz.foundation.base.utils

import java.text.SimpleDateFormat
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
}
