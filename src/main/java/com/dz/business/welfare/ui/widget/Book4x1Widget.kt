/*
 * Provider for the 4x1 book widget. When the first instance is added, it either opens the widget
 * dialog or shows a toast, and it always reports a successful add. Update broadcasts redraw all
 * instances through AppWidgetHelper.refreshBook4x1Widget.
 */
package com.dz.business.welfare.ui.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.track.events.TrackEvents
import com.dz.business.welfare.ui.page.WelfareActivity
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.platform.common.toast.ToastUtil

/**
 * 小组件 4x1
 */
class Book4x1Widget : AppWidgetProvider() {
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // The dialog replaces the toast only when WelfareActivity is the top activity and
        // AppWidgetHelper.pageIndex is 1; every other case falls back to the toast.
        if (ActivityTracker.getTopActivity() is WelfareActivity && AppWidgetHelper.pageIndex == 1
        ) {
            WelfareMR.get().showWidgetDialog().start()
        } else {
            ToastUtil.show("已成功添加桌面组件")
        }
        TrackEvents.get().widgetAddEvent().setResult("1").send()
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        AppWidgetHelper.refreshBook4x1Widget(context)
    }
}
