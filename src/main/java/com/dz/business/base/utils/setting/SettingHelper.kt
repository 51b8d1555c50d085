package com.dz.business.base.utils.setting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import java.lang.ref.WeakReference

/**
 * 系统设置页：打开本应用的设置页（桌面组件等权限在那里打开），并记住从哪个页面去的设置页。
 */
object SettingHelper {

    private var fromActivity: WeakReference<Activity>? = null

    /** The page the user leaves for the system settings (null when none is in front). */
    fun recordActivity(activity: Activity?) {
        fromActivity = activity?.let { WeakReference(it) }
    }

    /** Opens this app's page in the system settings, from [activity]. */
    fun openSettings(activity: Activity) {
        recordActivity(activity)
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
