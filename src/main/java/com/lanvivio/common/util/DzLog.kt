/*
 * Wraps android.util.Log for the ad layer. debugMode is a single global flag that d and i check on
 * every call, so switching it takes effect at once. A null message prints as the text "null"
 * through toString.
 */
package com.lanvivio.common.util

import android.util.Log

/**
 * Log of the ad layer: d and i print only in debug mode (SkyManager.setTestMode), e always.
 */
object DzLog {

    @JvmField
    var debugMode: Boolean = false

    @JvmStatic
    fun getDebugMode(): Boolean = debugMode

    @JvmStatic
    fun setDebugMode(debug: Boolean) {
        debugMode = debug
    }

    @JvmStatic
    fun d(msg: String?) {
        // Messages without a tag go out under the DzLog tag.
        if (debugMode) Log.d("DzLog", msg.toString())
    }

    @JvmStatic
    fun d(tag: String, msg: String?) {
        if (debugMode) Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun i(tag: String, msg: String?) {
        if (debugMode) Log.i(tag, msg.toString())
    }

    @JvmStatic
    fun e(tag: String, msg: String?) {
        Log.e(tag, msg.toString())
    }

    @JvmStatic
    fun e(msg: String?) {
        Log.e("DzLog", msg.toString())
    }

    @JvmStatic
    fun e(tag: String, tr: Throwable?) {
        // The throwable's message is used as the log text, so a null throwable or message prints
        // "null".
        Log.e(tag, tr?.message.toString(), tr)
    }

    @JvmStatic
    fun e(tag: String, msg: String?, tr: Throwable?) {
        Log.e(tag, msg.toString(), tr)
    }
}
