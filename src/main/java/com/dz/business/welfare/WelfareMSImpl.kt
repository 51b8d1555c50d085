/*
 * Implements WelfareService by delegating widget checks and placement to AppWidgetHelper and
 * reports to WelfareNetWork. showBookWidget always writes its book and widget arguments into
 * WelfareDataStore first. It then adds and updates the widget only while the activity is still
 * alive. openWelfare calls it with empty strings and zeros. welfareReport sends the action type to
 * the server and, on success, passes the same type to the module's reporter.
 */
package com.dz.business.welfare

import android.app.Activity
import android.content.Context
import com.dz.business.base.welfare.WelfareModule
import com.dz.business.base.welfare.WelfareService
import com.dz.business.welfare.data.WelfareDataStore
import com.dz.business.welfare.network.WelfareNetWork
import com.dz.business.welfare.ui.widget.AppWidgetHelper
import com.dz.foundation.network.RequestExecutor

/**
 * 福利模块服务实现
 */
class WelfareMSImpl : WelfareService {

    override fun isWidgetAdded(context: Context): Boolean {
        return AppWidgetHelper.checkWidgetAdded(context)
    }

    override fun openWelfare(activity: Activity) {
        showBookWidget(activity, "", "", "", "", 0, 0, 0)
    }

    override fun welfareReport(actionType: Int) {
        val response = WelfareNetWork.getDefault().reportApi().reportRequest(actionType)
        RequestExecutor.newCall(
            response,
            {
                // This runs only from the success callback, so the module reporter sees the action
                // only after the request succeeds.
                WelfareModule.default.getReporter().report(actionType)
            }
        ).execute()
    }

    override fun showBookWidget(
        activity: Activity,
        bookId: String,
        bookCover: String,
        bookName: String,
        chapterId: String,
        widgetType: Int,
        widgetStyle: Int,
        widgetSize: Int,
    ) {
        WelfareDataStore.apply {
            this.bookId = bookId
            this.bookCover = bookCover
            this.bookName = bookName
            this.chapterId = chapterId
            this.widgetType = widgetType
            this.widgetStyle = widgetStyle
            this.widgetSize = widgetSize
        }

        // This check comes after the store writes, so a finishing or destroyed activity still
        // leaves the new values in WelfareDataStore.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        AppWidgetHelper.run {
            // The widget is added before it is updated, both against the same activity.
            addWidget(activity)
            updateWidget(activity)
        }
    }
}
