/*
 * View model of the open-push dialog: it reports whether the app may post notifications and opens
 * the system notification settings, both through NotificationUtils with a context the caller
 * supplies.
 */
package com.dz.business.welfare.vm

import android.content.Context
import com.dz.business.base.vm.PageVM
import com.dz.business.base.welfare.intent.WelfareDialogIntent
import com.dz.foundation.base.utils.NotificationUtils

/**
 * 开启推送任务弹窗的 ViewModel：通知权限的状态和系统的通知设置页。
 */
class WelfareOpenPushDialogVM : PageVM<WelfareDialogIntent>() {

    fun isNotificationEnabled(context: Context): Boolean = NotificationUtils.areNotificationsEnabled(context)

    fun openNotificationSettings(context: Context) = NotificationUtils.openNotificationSettings(context)
}
