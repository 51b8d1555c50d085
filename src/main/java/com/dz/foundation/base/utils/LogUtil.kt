/*
 * Gives Java and Kotlin callers many names for the same few log calls, all forwarded to Logger.
 * Whether output appears follows Logger's debug flag and its levels. Calls without a tag use the
 * tag DzLog.
 */
package com.dz.foundation.base.utils

/**
 * 日志工具，输出交给 [Logger]。
 */
object LogUtil {

    /**
     * Both fields point at the Logger object itself, exposed under two spellings for Java callers.
     */
    @JvmField
    val Logger: com.dz.foundation.base.utils.Logger = com.dz.foundation.base.utils.Logger

    @JvmField
    val logger: com.dz.foundation.base.utils.Logger = com.dz.foundation.base.utils.Logger

    /**
     * The getter is renamed isDebugMode for Java so it does not clash on the JVM with the
     * isDebug() method below.
     */
    val isDebug: Boolean
        @JvmName("isDebugMode") get() = Logger.isDebugEnabled

    @JvmStatic
    fun isDebug(): Boolean = Logger.isDebugEnabled

    /**
     * Only reports the flag, like isDebug; setEnableLog is what changes it.
     */
    @JvmStatic
    fun enable(): Boolean = Logger.isDebugEnabled

    @JvmStatic
    fun setEnableLog(enable: Boolean) = Logger.setDebugMode(enable)

    @JvmStatic
    fun d(msg: Any?) = Logger.d(msg)

    @JvmStatic
    fun d(tag: String?, msg: Any?) = Logger.d(tag, msg)

    @JvmStatic
    fun log(msg: Any?) = Logger.d(msg)

    @JvmStatic
    fun log(tag: String?, msg: Any?) = Logger.d(tag, msg)

    @JvmStatic
    fun logger(tag: String?, msg: Any?) = Logger.d(tag, msg)

    @JvmStatic
    fun debug(tag: String?, msg: Any?) = Logger.d(tag, msg)

    @JvmStatic
    fun print(tag: String?, msg: Any?) = Logger.d(tag, msg)

    /**
     * Verbose calls go out at debug level, so they appear only in debug mode.
     */
    @JvmStatic
    fun v(tag: String?, msg: Any?) = Logger.d(tag, msg)

    /**
     * Info is filtered by the debug flag in Logger, while warnings and errors are not.
     */
    @JvmStatic
    fun i(msg: Any?) = Logger.i("DzLog", msg)

    @JvmStatic
    fun i(tag: String?, msg: Any?) = Logger.i(tag, msg)

    @JvmStatic
    fun info(tag: String?, msg: Any?) = Logger.i(tag, msg)

    @JvmStatic
    fun w(msg: Any?) = Logger.w("DzLog", msg)

    @JvmStatic
    fun w(tag: String?, msg: Any?) = Logger.w(tag, msg)

    @JvmStatic
    fun warn(tag: String?, msg: Any?) = Logger.w(tag, msg)

    @JvmStatic
    fun e(msg: Any?) = Logger.e("DzLog", msg)

    @JvmStatic
    fun e(tag: String?, msg: Any?) = Logger.e(tag, msg)

    @JvmStatic
    fun error(tag: String?, msg: Any?) = Logger.e(tag, msg)

    @JvmStatic
    fun printStackTrace(e: Throwable?) = Logger.printStackTrace(e)

    @JvmStatic
    fun logException(e: Throwable?) = Logger.printStackTrace(e)
}
