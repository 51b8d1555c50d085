/*
 * Receives a RechargePayResultBean when a payment result is delivered.
 */
package com.dz.business.base.recharge.listener

import com.dz.business.base.recharge.data.RechargePayResultBean

interface PayResultListener {
    fun onPayResult(payResult: RechargePayResultBean)
}
