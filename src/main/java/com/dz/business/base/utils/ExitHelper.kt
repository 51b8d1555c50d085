/*
 * Shuts the app down: it notifies modules of the exit, finishes every tracked activity, then ends
 * the process with status 0 after a 200 ms delay.
 */
package com.dz.business.base.utils

import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.ModuleManager
import com.dz.foundation.base.utils.ActivityTracker
import kotlin.system.exitProcess

class ExitHelper {

    companion object {
        fun exitApp() {
            ModuleManager.onAppExit()
            ActivityTracker.finishAllActivities()
            TaskManager.delayTask(200) {
                exitProcess(0)
            }
        }
    }


}
