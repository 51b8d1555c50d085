/*
 * Implements WelfareService on top of stored widget data and the welfare API. showShareDialog
 * saves the given book into WelfareKvData and refreshes both book widgets, and showWelfareDialog
 * reuses it with empty values. setWelfareTab reports an action and, once the result arrives, posts
 * the tab index as a coin-count event. hasAddedWidget asks AppWidgetHelper.
 */
package com.dz.business.welfare

import android.app.Activity
import android.content.Context
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.welfare.WelfareEvents
import com.dz.business.base.welfare.WelfareService
import com.dz.business.welfare.data.WelfareKvData
import com.dz.business.welfare.network.WelfareApi
import com.dz.business.welfare.ui.widget.AppWidgetHelper
import com.dz.foundation.network.onResult

class WelfareServiceImpl: WelfareService {
    override fun showShareDialog(
        activity: Activity,
        bookId: String,
        bookCover: String,
        bookName: String,
        chapterId: String,
        cindex: Int,
        chapterTotalNum: Int,
        bookStatus: Int,
    ) {
        // The values are written before the activity check, so they are stored even when the
        // refresh is skipped.
        WelfareKvData.apply {
            widgetBookId = bookId
            widgetBookCover = bookCover
            widgetBookName = bookName
            widgetChapterId = chapterId
            widgetChapterPosition = cindex
            widgetTotalChapterNum = chapterTotalNum
            widgetBookStatus = bookStatus
        }
        // The widgets are not refreshed from a finishing or destroyed activity.
        if (!activity.isFinishing && !activity.isDestroyed){
            AppWidgetHelper.refreshBook4x1Widget(activity)
            AppWidgetHelper.refreshBook2x2Widget(activity)
        }
    }

    override fun setWelfareTab(index: Int) {
        WelfareApi.getApi().reportAction().setActionType(index)
            .onResult {
               updateReadStatus(index, it)
            }.execute()
    }

    override fun showWelfareDialog(activity: Activity) {
        // Sets the stored book to empty strings and zeros, for example cindex 0, and then
        // refreshes the widgets.
        showShareDialog(activity, "", "", "", "", 0, 0, 0)
    }

    private fun updateReadStatus(index: Int, it: HttpResponseModel<*>) {
        // Only the index is posted; the response passed in is not read.
        WelfareEvents.getEvents().observeCoinCount().postEvent(index)
    }

    override fun hasAddedWidget(context:Context): Boolean {
      return  AppWidgetHelper.hasWidgetInstalled(context)
    }
}
