/*
 * Request whose response model carries WelfareReportData; setActionType stores actionType as an
 * API parameter and returns this request for chaining.
 */
package com.dz.business.welfare.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.welfare.data.WelfareReportData
import com.dz.foundation.base.meta.setApiParam

class WelfareReportRequest : BaseDataRequest<HttpResponseModel<WelfareReportData>>() {
    fun setActionType(actionType: Int): WelfareReportRequest {
        setApiParam("actionType", actionType)
        return this
    }
}
