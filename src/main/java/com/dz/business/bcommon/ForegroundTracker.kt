/*
 * Reacts to the app switching between foreground and background. On foreground it requests
 * operation config once per calendar day, may enable OAID, and posts a visibility event when
 * notifications were turned on while the app was away. On background it shows a local push and
 * records the time and the notification state that the next foreground compares against.
 */
package com.dz.business.bcommon

import android.app.Activity
import com.dz.business.base.bcommon.MarketingEvents
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.utils.OaidUtil
import com.dz.business.bcommon.utils.LocalPushManager
import com.dz.business.bcommon.utils.OperationConfigHelper
import com.dz.foundation.base.utils.AppStateDispatcher
import com.dz.foundation.base.utils.NotificationUtils
import java.util.Calendar

class ForegroundTracker : AppStateDispatcher.StateListener {

    /**
     * Despite its name, this is set on going to background; 0 means the app has not yet been
     * backgrounded.
     */
    private var lastResumeTime: Long = 0
    private var wasChecked = false

    override fun onForeground(top: Activity) {
        val dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        // A changed day-of-year triggers a refresh; 365 followed by 1 across a new year also
        // counts as a new day.
        if (OperationConfigHelper.dayOfYear != dayOfYear) {
            OperationConfigHelper.requestConfig()
            OperationConfigHelper.dayOfYear = dayOfYear
        }
        val diff = System.currentTimeMillis() - lastResumeTime
        // Requires an empty ttChannelId and more than 300000 ms away. On the first foreground
        // lastResumeTime is 0, so diff is very large and the condition holds.
        if (AppDataKv.ttChannelId.isEmpty() && diff > 5 * 60 * 1000) {
            OaidUtil.setOaidEnabled(true)
        }
        // 退到后台时通知未开启、回到前台时已开启
        if (lastResumeTime != 0L && !wasChecked && NotificationUtils.areNotificationsEnabled(top)) {
            // Reached only after an earlier background in which notifications were off and are now
            // on.
            MarketingEvents.get().visibilityEvent().postEvent(true)
        }
    }

    override fun onResume(activeActivity: Activity) {
    }

    override fun onRestart(restartActivity: Activity) {
    }

    override fun onBackground(top: Activity) {
        //显示本地模拟推送
        LocalPushManager.showBackgroundPush()
        // Together with wasChecked, this is read on the next onForeground.
        lastResumeTime = System.currentTimeMillis()
        wasChecked = NotificationUtils.areNotificationsEnabled(top)
    }

}
