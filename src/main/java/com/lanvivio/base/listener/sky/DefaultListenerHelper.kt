/*
 * Turns the download milestones of a feed ad into debug log lines. Each public handler passes a
 * fixed label to log, which tags the line with the listener's class name.
 */
package com.lanvivio.base.listener.sky

import com.lanvivio.common.util.DzLog

/**
 * What the default (log-only) feed listener does with the download milestones.
 */
object DefaultListenerHelper {

    private const val TAG = "SkyLoader"

    @JvmStatic
    fun handleProgress10(listener: DzFeedInteractionListener) = log(listener, "download 10%")

    @JvmStatic
    fun handleProgress50(listener: DzFeedInteractionListener) = log(listener, "download 50%")

    @JvmStatic
    fun handleProgress80(listener: DzFeedInteractionListener) = log(listener, "download 80%")

    @JvmStatic
    fun handleDownloadStop(listener: DzFeedInteractionListener) = log(listener, "download stopped")

    @JvmStatic
    fun handleAppOpened(listener: DzFeedInteractionListener) = log(listener, "app opened")

    private fun log(listener: DzFeedInteractionListener, what: String) {
        // simpleName is empty for an anonymous class, so such listeners log with no name.
        DzLog.d(TAG, "default feed listener ${listener.javaClass.simpleName}: $what")
    }
}
