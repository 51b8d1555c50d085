/*
 * Route intent that opens the coupon dialog. It carries the best coupon, the currently selected
 * coupon, gear type, amount and cycle unit, and holds a CouponCallback through which the dialog
 * reports the coupon the user picks.
 */
package com.dz.business.base.recharge.intent

import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.platform.common.router.DialogRouteIntent
import com.dz.platform.common.router.Routable
import com.dz.platform.common.router.RouteCallback
import com.dz.platform.common.router.bindRouteCallback
import com.dz.platform.common.router.routeCallbackOf

/**
 * @DESC: 优惠券弹窗Intent
 */
class RechargeCouponIntent : DialogRouteIntent(), Routable<RechargeCouponIntent.CouponCallback> {

    var mOptimalCoupon: RechargeCouponItemBean? = null
    var selectCoupon: RechargeCouponItemBean? = null
    /**
     * gearType and money start at 0 and 0.0, not null, while cycleUnit starts null, so readers
     * must still handle null on all three.
     */
    var gearType: Int? = 0
    var money: Double? = 0.0
    var cycleUnit: Int? = null

    /**
     * Both accessors delegate to the shared router helpers routeCallbackOf and bindRouteCallback,
     * so this class keeps no callback field of its own.
     */
    override fun getRouteCallback(): CouponCallback? = routeCallbackOf()

    override fun setRouteCallback(lifecycleTag: String?, callback: CouponCallback?) =
        bindRouteCallback(lifecycleTag, callback)

    /** 设置回调监听 */
    fun setCallback(lifecycleTag: String, callback: CouponCallback) {
        // Non-null wrapper over setRouteCallback: the tag and callback must both be given here.
        setRouteCallback(lifecycleTag, callback)
    }

    fun getCallback(): CouponCallback? {
        return getRouteCallback()
    }

    /**
     * onCouponSelected always receives a non-null coupon.
     */
    interface CouponCallback : RouteCallback {
        /** 选中优惠卷 成功回调 */
        fun onCouponSelected(coupon: RechargeCouponItemBean)
    }
}
