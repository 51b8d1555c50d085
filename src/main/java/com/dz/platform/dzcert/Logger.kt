/*
 * Gates logging behind a process-wide flag that GetCertHelper.setDebugMode sets; log writes to
 * logcat at debug level only while the flag is on.
 */
package com.dz.platform.dzcert

import android.util.Log

internal class Logger {
    companion object{
        var isDebugEnabled = false
            private set
        val isDebug: Boolean
            get() = isDebugEnabled

        fun setDebug(debug: Boolean) { isDebugEnabled = debug }

        fun log(tag: String, msg: String) {
            if (isDebug){ Log.d(tag, msg) }
        }
    }
}
