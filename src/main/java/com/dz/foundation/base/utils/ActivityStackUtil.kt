/*
 * Forwards the top-activity and by-class-name lookups to ActivityTracker unchanged, so both can
 * return null; the name lookup also accepts a null name.
 */
package com.dz.foundation.base.utils

import android.app.Activity

/** 页面栈查询，同 [ActivityTracker] */
object ActivityStackUtil {

    @JvmStatic
    fun getTopActivity(): Activity? = ActivityTracker.getTopActivity()

    /** 页面的完整类名，[findActivityByName] 按它查找 */
    @JvmStatic
    fun getActivityName(activity: Activity): String = activity.componentName.className

    @JvmStatic
    fun findActivityByName(className: String?): Activity? = ActivityTracker.findActivityByClassName(className)
}
