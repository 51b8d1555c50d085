/*
 * Builds the order-creation request by copying fields of a RechargePayInfo into parameters, with
 * the response read as the pay platform's OrderInfo.
 */
package com.dz.business.recharge.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.foundation.base.meta.addIntParam
import com.dz.foundation.base.meta.addMapParam
import com.dz.foundation.base.meta.addParam
import com.dz.platform.pay.base.data.OrderInfo

class PayOrderRequest : BaseDataRequest<HttpResponseModel<OrderInfo?>>() {

    fun withPayInfo(rechargePayInfoVo: RechargePayInfo?): PayOrderRequest {
        // A null info adds nothing, so the request carries no parameters from this method.
        rechargePayInfoVo?.let {
            addParam("id", it.id)
            addParam("descId", it.descId)
            addParam("source", it.source)
            it.sourceExtend?.let { sourceExtend ->
                addMapParam("sourceExtend", sourceExtend)
            }
            addParam("sourceInfo", it.sourceInfo)
            addIntParam("sourceType", it.sourceType)
            addParam("verifyParam", it.verifyParam)
            // The yhqId field is sent under the stuckId key.
            addParam("stuckId", it.yhqId)
            // stuckInfo and preId are skipped when null or empty, while the fields above go to
            // addParam as they are.
            if (!it.stuckInfo.isNullOrEmpty()) {
                addParam("stuckInfo", it.stuckInfo)
            }
            if (!it.preId.isNullOrEmpty()) {
                addParam("preId", it.preId)
            }
        }

        return this
    }

}
