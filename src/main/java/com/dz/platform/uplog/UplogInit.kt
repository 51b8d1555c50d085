/*
 * Starts, at most once, a background thread that runs a TaskDispatcher.
 */
package com.dz.platform.uplog

import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.uplog.util.QueueLock
import com.dz.platform.uplog.util.TaskDispatcher

object UplogInit {

    private val lock = QueueLock()
    private var initialized = false

    fun start() {
        // Later calls take the else branch and return, so no second dispatcher thread is started.
        if (!initialized) {
            LogUtil.Logger.i("DzLog", "dzLog初始化")
        } else {
            return
        }
        val runnable = TaskDispatcher()
        Thread(runnable).start()
        initialized = true
    }

}
