/*
 * Checks whether the app may post notifications and opens the system notification settings.
 * areNotificationsEnabled picks the check by API level. On Android 8 and later it asks the
 * notification service through reflection; earlier versions query AppOpsManager through
 * reflection. When a check throws, the two paths answer differently: the legacy path returns false
 * and the service path returns true.
 */
package com.dz.foundation.base.utils

import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi

object NotificationUtils {
    fun areNotificationsEnabled(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) isNotificationEnabledViaService(
            context
        ) else isNotificationEnabledLegacy(context)
    }

    /**
     * Calls checkOpNoThrow(op, uid, package) through reflection. The answer is true only when it
     * returns MODE_ALLOWED; any other mode or any reflection failure gives false.
     */
    fun isNotificationEnabledLegacy(context: Context): Boolean {
        val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val applicationInfo = context.applicationInfo
        val pkg = context.applicationContext.packageName
        val uid = applicationInfo.uid
        try {
            val appOpsClass = Class.forName(AppOpsManager::class.java.name)
            val checkOpNoThrowMethod =
                appOpsClass.getMethod(
                    "checkOpNoThrow",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java
                )
            // Finds the operation code by field name, so the code holds no number for it.
            val opPostNotificationValue = appOpsClass
                .getDeclaredField("OP_POST_NOTIFICATION")[Int::class.javaPrimitiveType] as Int
            val result = checkOpNoThrowMethod.invoke(
                appOpsManager,
                opPostNotificationValue,
                uid,
                pkg
            ) as Int
            return result == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * From Android 8 the package goes in EXTRA_APP_PACKAGE; before that it goes in the app_package
     * and app_uid extras. Any failure to start the screen is caught and printed.
     */
    fun openNotificationSettings(context: Context) {
        val intent = Intent()
        val packageName = context.packageName
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            } else {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", context.applicationInfo.uid)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    fun isNotificationEnabledViaService(context: Context): Boolean {
        val applicationInfo = context.applicationInfo
        val packageName = context.applicationContext.packageName
        val uid = applicationInfo.uid
        try {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val serviceMethod =
                notificationManager.javaClass.getDeclaredMethod("getService")
            serviceMethod.isAccessible = true
            val notificationService = serviceMethod.invoke(notificationManager)
            val areNotificationsEnabledMethod = notificationService.javaClass
                .getDeclaredMethod(
                    "areNotificationsEnabledForPackage",
                    String::class.java,
                    Int::class.javaPrimitiveType
                )
            areNotificationsEnabledMethod.isAccessible = true
            return areNotificationsEnabledMethod.invoke(
                notificationService,
                packageName,
                uid
            ) as Boolean
        } catch (ignored: Exception) {
            // Ignore exceptions and return true by default
        }
        return true
    }
}
