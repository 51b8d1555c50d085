/*
 * Null-defaulting helpers, provided both as object methods and as top-level extensions. Several
 * names do the same thing (nullToEmpty, alsoNullToEmpty and toNullSafe; intOrZero, orZero,
 * NullToInt and nullToZero), and any of them may be used.
 */
package com.dz.business.base.utils

/**
 * 空值安全转换：null 转为空串或 0
 */
object NullSafeUtil {

    fun nullToEmpty(value: String?): String = value ?: ""

    fun intOrZero(value: Int?): Int = value ?: 0

    fun longOrZero(value: Long?): Long = value ?: 0L

    fun floatOrZero(value: Float?): Float = value ?: 0f

    fun nullToZero(value: Int?): Int = value ?: 0

    fun toStringSafe(value: Any?): String = value?.toString() ?: ""

    /**
     * Example: null displays as "0", never as an empty string.
     */
    fun toDisplayText(value: Int?): String = (value ?: 0).toString()
}

fun String?.nullToEmpty(): String = this ?: ""

fun String?.alsoNullToEmpty(): String = this ?: ""

fun String?.toNullSafe(): String = this ?: ""

/**
 * Example: "12" gives 12, while "abc", "" or a value beyond the Int range gives 0, because
 * toIntOrNull returns null for them.
 */
fun parseIntOrZero(value: String?): Int = value?.toIntOrNull() ?: 0

fun Any?.toStringSafe(): String = this?.toString() ?: ""

fun Int?.intOrZero(): Int = this ?: 0

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Int?.NullToInt(): Int = this ?: 0

fun Long?.longOrZero(): Long = this ?: 0L
