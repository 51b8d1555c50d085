/*
 * Request whose response model carries WelfareData, with one chainable setter for the widget
 * parameter.
 */
package com.dz.business.welfare.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.welfare.data.WelfareData
import com.dz.foundation.base.meta.setApiParam

class WelfareWidgetRequest : BaseDataRequest<HttpResponseModel<WelfareData>>() {

    fun setWidget(widget: Boolean): WelfareWidgetRequest {
        // True is sent as 1 and false as 2.
        setApiParam("widget", if (widget) 1 else 2)
        return this
    }
}
