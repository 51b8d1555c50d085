/*
 * Empty checks and random strings of lowercase letters and digits; StrUtils forwards the empty
 * check.
 */
package com.dz.foundation.base.utils

import java.security.SecureRandom

/**
 * 字符串工具。
 */
object TextUtils2 {

    private const val CHARS = "abcdefghijklmnopqrstuvwxyz0123456789"

    /**
     * One SecureRandom is shared by every call.
     */
    private val random = SecureRandom()

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    /** [length] 位随机小写字母与数字 */
    @JvmStatic
    fun generate(length: Int): String {
        val sb = StringBuilder(length)
        // Each character is drawn uniformly from the 36 in CHARS, and a length of 0 gives an empty
        // string.
        repeat(length) { sb.append(CHARS[random.nextInt(CHARS.length)]) }
        return sb.toString()
    }
}

/** 同 [TextUtils2] */
object StrUtils {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = TextUtils2.isEmpty(text)
}
