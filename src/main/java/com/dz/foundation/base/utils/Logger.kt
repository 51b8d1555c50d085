/*
 * Writes to Android's Log under the caller's tag, or DzLog when the tag is null. Debug, info and
 * stack traces are written only while isDebugEnabled is true, and warnings and errors are written
 * regardless. The flag is one shared field, set through setDebugMode or directly.
 */
package com.dz.foundation.base.utils

import android.util.Log

/**
 * 日志输出。调试模式关闭时只输出警告和错误。
 */
object Logger {

    /** 是否输出调试日志 */
    @JvmStatic
    var isDebugEnabled: Boolean = false

    /**
     * Points at this object so Java code can reach it as a field.
     */
    @JvmField
    val logger: Logger = this

    @JvmStatic
    fun setDebugMode(debug: Boolean) {
        isDebugEnabled = debug
    }

    @JvmStatic
    fun isEnabled(): Boolean = isDebugEnabled

    @JvmStatic
    fun log(msg: Any?) = d("DzLog", msg)

    @JvmStatic
    fun log(tag: String?, msg: Any?) = d(tag, msg)

    @JvmStatic
    fun d(msg: Any?) = d("DzLog", msg)

    @JvmStatic
    fun d(tag: String?, msg: Any?) {
        if (isDebugEnabled) {
            // A null message prints as the text null, because toString on a nullable receiver
            // yields that.
            Log.d(tag ?: "DzLog", msg.toString())
        }
    }

    @JvmStatic
    fun debug(tag: String?, msg: Any?) = d(tag, msg)

    @JvmStatic
    fun i(tag: String?, msg: Any?) {
        if (isDebugEnabled) {
            Log.i(tag ?: "DzLog", msg.toString())
        }
    }

    @JvmStatic
    fun info(tag: String?, msg: Any?) = i(tag, msg)

    @JvmStatic
    fun w(tag: String?, msg: Any?) {
        Log.w(tag ?: "DzLog", msg.toString())
    }

    @JvmStatic
    fun warn(tag: String?, msg: Any?) = w(tag, msg)

    @JvmStatic
    fun e(tag: String?, msg: Any?) {
        Log.e(tag ?: "DzLog", msg.toString())
    }

    @JvmStatic
    fun error(tag: String?, msg: Any?) = e(tag, msg)

    @JvmStatic
    fun printStackTrace(e: Throwable?) {
        // A null throwable is ignored, and the trace goes out at error level only in debug mode.
        if (isDebugEnabled && e != null) {
            Log.e("DzLog", Log.getStackTraceString(e))
        }
    }
}
