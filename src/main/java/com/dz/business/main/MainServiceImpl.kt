/*
 * Implements MainService by looking up the live MainActivity through ActivityTracker for state
 * queries. It forwards click records to MainApi and operation popups to PopupQueue.
 */
package com.dz.business.main

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.main.MainService
import com.dz.business.main.network.MainApi
import com.dz.business.main.ui.MainActivity
import com.dz.business.main.util.PopupQueue
import com.dz.foundation.base.utils.ActivityTracker

class MainServiceImpl : MainService {
    override fun isEnabled(): Boolean {
        val activity =
            ActivityTracker.findActivityByClassName(
                MainActivity::class.java.name
            )
        // A tracked activity counts only while it is neither finishing nor destroyed.
        return activity != null && !activity.isFinishing && !activity.isDestroyed
    }

    override val token: String = MainActivity::class.java.name

    override fun recordEvent(key: String, value: String, index: Int) {
        MainApi.factory.activityClick().withParams(key, value, index).execute()
    }

    override fun getCurrentTabName(): String {
        val activity =
            ActivityTracker.findActivityByClassName(MainActivity::class.java.name)
        // Returns an empty string when no MainActivity is tracked or the found activity is another
        // type.
        return if (activity is MainActivity) {
            activity.getCurrentSelectedTab()
        } else {
            ""
        }
    }

    override fun handleOperation(operationBean: OperationBean) {
        PopupQueue.enqueueFloatExpired(operationBean)
    }
}
