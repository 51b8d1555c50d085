package com.dz.business.video.feed.detail.ui.component.order

import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean

/**
 * What [OrderRechargeComp]'s host hears from the recharge view it holds: the choices made in it, a refresh after a
 * paid order, its dismissal and a failed pay.
 */
interface OrderRechargeCallback {
    fun onDismiss()

    fun onRechargeRefresh()

    fun onPayWaySelected(bean: RechargePayWayBean)

    fun onMoneySelected(bean: RechargeMoneyBean)

    fun onCouponSelected(bean: RechargeCouponItemBean)

    fun onPayError(money: String)
}
