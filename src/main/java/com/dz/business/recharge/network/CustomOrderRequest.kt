/*
 * Builds a request for one order number and sends the device's notification state with it.
 */
package com.dz.business.recharge.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.recharge.data.bean.CustomOrderResult
import com.dz.foundation.base.meta.addIntParam
import com.dz.foundation.base.meta.addParam
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.NotificationUtils

class CustomOrderRequest : BaseDataRequest<HttpResponseModel<CustomOrderResult?>>() {

    fun withOrderNum(orderNum: String): CustomOrderRequest {
        addParam("orderNum", orderNum)
        // push is 1 when notifications are enabled for the application and 2 otherwise, and it is
        // checked again on each call.
        addIntParam(
            "push",
            if (NotificationUtils.areNotificationsEnabled(AppModule.getApplication())) 1 else 2
        )
        return this
    }
}
