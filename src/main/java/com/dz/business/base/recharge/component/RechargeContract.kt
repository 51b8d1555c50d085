/*
 * Describes a recharge module that exposes the coupon text, the chosen money bean and the pay
 * request parameters, takes callbacks and page request data, and reports money, pay way and coupon
 * choices, money positions, refreshes, dismissal and payment errors through RechargeCallback.
 * setMCallback and setRechargeModuleCallback both take a RechargeCallback, and
 * setRechargePageRequestData takes the source node, extra params, source and page index.
 */
package com.dz.business.base.recharge.component

import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.track.trace.SourceNode

interface RechargeContract {

    val couponShowText: String

    val payRechargeMoneyBean: RechargeMoneyBean?

    val payRequestParam: RechargePayInfo

    fun setMCallback(callback: RechargeCallback)

    fun setRechargeModuleCallback(callback: RechargeCallback)

    fun setRechargePageRequestData(
        sourceNode: SourceNode?,
        otherParams: Map<String, Any>?,
        source: String,
        pageIndex: Int
    )

    interface RechargeCallback {
        fun onDismiss()

        fun onMoneyPosChanged(moneyPosArray: IntArray)

        fun onMoneySelected(bean: RechargeMoneyBean)

        fun onPayWaySelected(bean: RechargePayWayBean)

        fun onCouponSelected(bean: RechargeCouponItemBean)

        fun onRechargeRefresh()

        fun onPayError(msg: String)
    }
}
