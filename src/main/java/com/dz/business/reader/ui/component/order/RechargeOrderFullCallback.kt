/*
 * Callback set for a full recharge order screen; it declares every event of RechargeOrderCallback
 * with the same signatures, plus onIndexesChanged, which hands the receiver an IntArray of
 * indexes.
 */
package com.dz.business.reader.ui.component.order

import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean

interface RechargeOrderFullCallback {
    fun onIndexesChanged(indexes: IntArray)
    fun onMoneySelected(money: RechargeMoneyBean)
    fun onPayWaySelected(pay: RechargePayWayBean)
    fun onCouponSelected(coupon: RechargeCouponItemBean)
    fun onSubmit()
    fun onRetry()
    fun onPayError(msg: String)
}
