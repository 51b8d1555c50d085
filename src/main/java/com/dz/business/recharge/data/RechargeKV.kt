/*
 * Groups recharge key-value entries under one key prefix, storing the pay way recorded after a
 * successful payment.
 */
package com.dz.business.recharge.data

import com.dz.foundation.base.data.kv.KVGroup

object RechargeKV : KVGroup {
    /**
     * 支付成功后支付方式
     */
    var paySucceedPayWay by newProperty("paySucceedPayWay", "")

    override val keyPrefix: String
        get() = "com.dz.business.recharge.data.RechargeKV"
}
