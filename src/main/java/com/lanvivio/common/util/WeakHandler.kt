package com.lanvivio.common.util

import android.os.Handler
import android.os.Looper

/**
 * Handler of the ad layer's UI posts. It holds no outer class, so a posted runnable keeps
 * nothing alive but itself.
 */
class WeakHandler(looper: Looper) {

    private val handler = Handler(looper)

    fun post(runnable: Runnable): Boolean = handler.post(runnable)

    fun postDelayed(runnable: Runnable, delayMillis: Long): Boolean =
        handler.postDelayed(runnable, delayMillis)

    fun postAtFrontOfQueue(runnable: Runnable): Boolean = handler.postAtFrontOfQueue(runnable)

    fun removeCallbacks(runnable: Runnable) {
        handler.removeCallbacks(runnable)
    }
}
