package com.dz.business.base.utils

import com.dz.business.base.network.ApiService

class ReportUtils {

    companion object {
        /**
         * Both reports send the same action request and differ only by type, 1 or 2.
         */
        fun reportPrimaryEvent() {
            ApiService.getInstance().requestAction()
                .setType(1)
                .doRequest()
        }

        fun reportSecondaryEvent() {
            ApiService.getInstance().requestAction()
                .setType(2)
                .doRequest()
        }
    }
}
