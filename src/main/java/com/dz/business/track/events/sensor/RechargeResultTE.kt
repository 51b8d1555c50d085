/*
 * Reports the outcome of a recharge order: product, order id, recharge type, verification count,
 * result and error text. It also adds source fields taken from a JSON source string. Setters store
 * values under fixed keys and return this event for chaining.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.base.withParam
import com.dz.business.track.trace.SourceNode

open class RechargeResultTE : SourceTE() {

    fun setProductId(productId: String?): RechargeResultTE {
        return withParam("product_id", productId)
    }

    fun setVerifyCount(verifyCount: Int?): RechargeResultTE {
        return withParam("verify_count", verifyCount)
    }

    fun setErrorDesc(errorDesc: String?): RechargeResultTE {
        return withParam("error_desc", errorDesc)
    }

    fun setOrderId(orderId: String?): RechargeResultTE {
        return withParam("order_id", orderId)
    }

    fun setRechargeType(rechargeType: String?): RechargeResultTE {
        return withParam("recharge_type", rechargeType)
    }

    fun setSourceType(sourceType: Int?): RechargeResultTE {
        return withParam("source_type", sourceType)
    }

    /**
     * Unlike ReadingTE.setSource, this requires a non-null string. If SourceNode.fromJson yields
     * null for the string, the params are left unchanged.
     */
    fun setSource(source: String): RechargeResultTE {
        SourceNode.fromJson(source)?.let { applySourceNode(it) }
        return this
    }

    fun setResult(result: String?): RechargeResultTE {
        return withParam("result", result)
    }

}
