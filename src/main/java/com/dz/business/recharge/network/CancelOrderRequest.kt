/*
 * Builds the order-cancel request, whose response is parsed into CancelOrderBean.
 */
package com.dz.business.recharge.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.recharge.data.bean.CancelOrderBean
import com.dz.foundation.base.meta.addParam

class CancelOrderRequest : BaseDataRequest<HttpResponseModel<CancelOrderBean?>>() {

    //取消多笔未支订单
    fun withWaitZfOrder(waiteOrderIds: String?): CancelOrderRequest {
        // A null or empty id string adds no parameter, so the request goes out without
        // cancelWaitZfOrder.
        if (!waiteOrderIds.isNullOrEmpty()) {
            addParam("cancelWaitZfOrder", waiteOrderIds)
        }

        return this
    }
}
