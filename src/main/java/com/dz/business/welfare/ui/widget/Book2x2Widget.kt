/*
 * Provider for the 2x2 book widget. Adding the first instance shows a success toast and sends the
 * widget-add event with result "1". Every update broadcast redraws all instances through
 * AppWidgetHelper.refreshBook2x2Widget, which ignores the passed ids.
 */
package com.dz.business.welfare.ui.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import com.dz.business.track.events.TrackEvents
import com.dz.platform.common.toast.ToastUtil

/**
 * 小组件 2x2
 */
class Book2x2Widget : AppWidgetProvider() {
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        ToastUtil.show("已成功添加桌面组件")
        TrackEvents.get().widgetAddEvent().setResult("1").send()
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        AppWidgetHelper.refreshBook2x2Widget(context)
    }
}
