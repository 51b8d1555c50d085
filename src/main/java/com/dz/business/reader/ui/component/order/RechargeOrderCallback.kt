/*
 * Callback set for a recharge order screen: it reports picks of amount, pay way and coupon, plus
 * submit, retry and a pay failure carrying a message.
 */
package com.dz.business.reader.ui.component.order

import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean

interface RechargeOrderCallback {
    fun onMoneySelected(money: RechargeMoneyBean)
    fun onPayWaySelected(pay: RechargePayWayBean)
    fun onCouponSelected(coupon: RechargeCouponItemBean)
    fun onSubmit()
    fun onRetry()
    fun onPayError(msg: String)
}
