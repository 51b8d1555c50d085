/*
 * Request behind ApiService.taskRefresh; its response body type is Any, so no specific bean is
 * decoded.
 */
package com.dz.business.bcommon.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.foundation.base.meta.ParamsHelper

class TaskRefreshRequest : BaseDataRequest<HttpResponseModel<Any>>() {
    /**
     * Both values are sent as strings exactly as given; nextTaskDate is not parsed or checked
     * here. Returns this request for chaining.
     */
    fun withTaskInfo(nextTaskDate: String, operId: String) = apply {
        ParamsHelper.putString(
            this,
            "nextTaskDate",
            nextTaskDate
        )
        ParamsHelper.putString(
            this,
            "operId",
            operId
        )
    }
}
