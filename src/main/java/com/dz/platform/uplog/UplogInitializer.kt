/*
 * Starts the log dispatcher and then the Sensors SDK. The context is the top activity, or the
 * application when no activity is available.
 */
package com.dz.platform.uplog

import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityTracker

object UplogInitializer {
    fun init() {
        UplogInit.start()
        SensorsTracker.init(ActivityTracker.getTopActivity() ?: AppModule.getApplication())
    }
}
