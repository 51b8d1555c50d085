/*
 * Holds the two text lines of a logout confirmation, copied from the route intent by loadIntent.
 * loadIntent refuses an intent without blackText, while redText may stay null.
 */
package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.LogoutConfirmIntent
import com.dz.business.base.vm.PageVM

class LogoutConfirmVM : PageVM<LogoutConfirmIntent>() {
    var redText: String? = null
    var blackText: String? = null

    fun loadIntent(): Boolean {
        routeIntent?.let {
            if (it.blackText.isNullOrEmpty()) {
                return false
            }
            blackText = it.blackText
            redText = it.redText
            return true
        }
        return false
    }
}
