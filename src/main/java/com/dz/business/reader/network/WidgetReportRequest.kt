/*
 * Carries the single integer actionType for the widget report that ReaderApi2.reportWidget() maps
 * to path 1502. The reply is WidgetReportData.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.WidgetReportData
import com.dz.foundation.base.meta.param

class WidgetReportRequest : BaseDataRequest<HttpResponseModel<WidgetReportData>>() {
    /**
     * 参数说明：
     * actionType:动作类型
     */
    fun setActionType(actionType: Int): WidgetReportRequest {
        param("actionType", actionType)
        return this
    }
}
