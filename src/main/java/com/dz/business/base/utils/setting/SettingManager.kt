/*
 * Reads the shortcut permission by calling AppOpsManager.checkOpNoThrow through reflection, with
 * this app's uid and package name.
 */
package com.dz.business.base.utils.setting

import android.app.AppOpsManager
import android.content.Context
import android.os.Process

/**
 * 系统权限设置的状态。桌面组件（快捷方式）权限在 MIUI 上是一项 AppOps 操作（10017）：
 * 返回它的模式（0 允许，1 忽略，其余为拒绝或询问）；系统没有这项操作时按允许（0）算。
 */
object SettingManager {
    private const val OP_INSTALL_SHORTCUT = 10017

    fun getWidgetSettingStatus(context: Context): Int {
        return try {
            val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // Reflection is needed because the overload taking an int op is not public API. A
            // missing method, denied access or a result that is not an Int all end in the catch.
            AppOpsManager::class.java.getMethod(
                "checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
            ).invoke(ops, OP_INSTALL_SHORTCUT, Process.myUid(), context.packageName) as Int
        } catch (e: Exception) {
            // Any failure, including a system that lacks the op, reports MODE_ALLOWED, which is 0.
            AppOpsManager.MODE_ALLOWED
        }
    }
}
