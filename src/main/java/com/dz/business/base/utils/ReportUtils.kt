/*
 * Sends an action request through ApiService, with action type 1 or 2 depending on which helper is
 * called; each call executes at once.
 */
package com.dz.business.base.utils

import com.dz.business.base.network.ApiService

class ReportUtils {

    companion object {
        fun reportPrimaryEvent() {
            ApiService.apiInstance.requestAction()
                .withActionType(1)
                .execute()
        }

        fun reportSecondaryEvent() {
            ApiService.apiInstance.requestAction()
                .withActionType(2)
                .execute()
        }
    }
}
