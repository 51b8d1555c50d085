/*
 * A process-wide singleton that keeps at most one broadcast receiver. register swaps out any
 * earlier receiver for a new one that reads the type and data extras and dispatches to the
 * Callback. send broadcasts a key and value under ACTION_APP. The receiver field is the only state
 * shared between calls.
 */
package com.dz.business.splash.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import androidx.core.content.ContextCompat

/**
 * 调试通道：通过广播与调试工具交换数据。
 * 工具发来 [ACTION_DEBUG]（extra [EXTRA_TYPE] 为 json 或 info，内容在 [EXTRA_DATA]）；
 * 应用以 [ACTION_APP] 回发，extra [EXTRA_TYPE] 为 key，内容在 [EXTRA_DATA]。
 */
object DebugChannel {

    const val ACTION_DEBUG = "com.dz.debug.action.DEBUG"
    const val ACTION_APP = "com.dz.debug.action.APP"
    const val EXTRA_TYPE = "type"
    const val EXTRA_DATA = "data"

    interface Callback {
        fun onDebugJson(debugJson: String?)
        fun onDebugInfo(debugJson: String?)
    }

    /**
     * The last receiver registered, kept only so the next register call can remove it.
     */
    private var receiver: BroadcastReceiver? = null

    fun register(context: Context, callback: Callback) {
        // Removing the earlier receiver keeps a single receiver, so repeated register calls do not
        // deliver each broadcast more than once. The removal uses the context passed in now.
        receiver?.let { context.unregisterReceiver(it) }
        val newReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val data = intent.getStringExtra(EXTRA_DATA)
                // A type other than "json" or "info", or none at all, is ignored. data may be null
                // and is passed on as it is.
                when (intent.getStringExtra(EXTRA_TYPE)) {
                    "json" -> callback.onDebugJson(data)
                    "info" -> callback.onDebugInfo(data)
                }
            }
        }
        receiver = newReceiver
        // Reads FLAG_DEBUGGABLE from the application's own flags.
        val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        // Exported only in a debuggable build. Otherwise the receiver is not exported, and
        // broadcasts from other apps do not reach it.
        val exportFlag = if (debuggable) ContextCompat.RECEIVER_EXPORTED else ContextCompat.RECEIVER_NOT_EXPORTED
        ContextCompat.registerReceiver(
            context, newReceiver, IntentFilter(ACTION_DEBUG), exportFlag
        )
    }

    fun send(context: Context, key: String, value: String) {
        // The intent names no target package, so it goes to every receiver registered for
        // ACTION_APP.
        context.sendBroadcast(Intent(ACTION_APP).putExtra(EXTRA_TYPE, key).putExtra(EXTRA_DATA, value))
    }
}
