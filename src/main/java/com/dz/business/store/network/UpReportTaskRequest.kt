/*
 * Request for StoreApi.upReportTask (code 1502), answered as UpReportTaskData; setActionType puts
 * the action type without any check and returns the same request.
 */
package com.dz.business.store.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.UpReportTaskData
import com.dz.foundation.base.meta.putMetaString

class UpReportTaskRequest : BaseDataRequest<HttpResponseModel<UpReportTaskData>>() {

    fun setActionType(actionType: String): UpReportTaskRequest {
        putMetaString("actionType", actionType)
        return this
    }
}
