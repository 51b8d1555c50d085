package com.lanvivio.base.util

/**
 * The layer's short notices, shown through the host's toast on the UI thread.
 */
object ToastManager {

    @JvmStatic
    fun showShortToast(msg: String) {
        showHostToastDelay(msg, 0)
    }
}
