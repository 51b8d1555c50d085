/*
 * Gives device and settings checks for widget support: a manufacturer match against xiaomi and a
 * lookup of the widget setting status.
 */
package com.dz.business.welfare.ui.widget

import android.content.Context
import android.os.Build
import com.dz.business.base.utils.setting.SettingManager

object WidgetSupportHelper {

    /**
     * 判断是否为小米设备
     */
    fun isXiaomiDevice(): Boolean {
        return Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)
    }

    /**
     * 判断是否启用了小组件设置
     * @return true-已启用, false-未启用
     */
    fun isWidgetSettingEnabled(context: Context): Boolean {
        var settingStatus = SettingManager.getWidgetSettingStatus(context)
        // A status of 1 or 0 counts as enabled; any other value counts as disabled.
        return settingStatus == 1 ||
                settingStatus == 0
    }
}
