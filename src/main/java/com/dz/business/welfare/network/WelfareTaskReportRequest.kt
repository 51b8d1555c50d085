/*
 * Same shape and WelfareReportData response as WelfareReportRequest; setActionType puts actionType
 * into the API parameters and returns this for chaining.
 */
package com.dz.business.welfare.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.welfare.data.WelfareReportData
import com.dz.foundation.base.meta.setApiParam

class WelfareTaskReportRequest : BaseDataRequest<HttpResponseModel<WelfareReportData>>() {

    fun setActionType(actionType: Int): WelfareTaskReportRequest {
        setApiParam("actionType", actionType)
        return this
    }
}
