/*
 * Debug, error and stack-trace output gated by one shared flag that is off by default, so nothing
 * is written until setLoggingEnabled(true) or logger.setEnabled(true) is called.
 */
package com.mivilix.foundation.base.utils

import android.util.Log

object Logger {
    @JvmField
    val logger: LoggerImpl = LoggerImpl()
    private var enabled: Boolean = false

    /**
     * Every LoggerImpl instance reads and writes the outer Logger.enabled, so enabling logging
     * through one enables it for all.
     */
    class LoggerImpl {

        fun debug(tag: String, msg: String) {
            if (enabled) {
                Log.d(tag, msg)
            }
        }

        fun error(tag: String, msg: String) {
            if (enabled) {
                Log.e(tag, msg)
            }
        }

        fun logStackTrace(th: Throwable) {
            if (enabled) {
                th.printStackTrace()
            }
        }

        fun setEnabled(enabled: Boolean) {
            Logger.enabled = enabled
        }

        fun isEnabled(): Boolean {
            return enabled
        }
    }

    @JvmStatic
    fun setLoggingEnabled(enabled: Boolean) {
        logger.setEnabled(enabled)
    }

    @JvmStatic
    fun debug(tag: String, msg: String) {
        logger.debug(tag, msg)
    }
}
