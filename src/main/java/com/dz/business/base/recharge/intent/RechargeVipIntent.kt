/*
 * Route intent for the VIP recharge page. It carries the source, gear key, pending order number,
 * source details and coupon id, and holds a VipCallback for the page to report a purchase action
 * and the payment outcome.
 */
package com.dz.business.base.recharge.intent

import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.router.Routable
import com.dz.platform.common.router.RouteCallback
import com.dz.platform.common.router.bindRouteCallback
import com.dz.platform.common.router.routeCallbackOf

/*
 * @desc VIP充值页面Intent
 */
class RechargeVipIntent : RouteIntent(), Routable<RechargeVipIntent.VipCallback> {

    var source: String = ""
    /**
     * Nullable, unlike source, which defaults to an empty string.
     */
    var couKey: String? = null

    /** 等待支付订单号 */
    var waitZfOrder: String = ""

    /** 来源类型 */
    var sourceType: Int? = null

    /** 来源标识 */
    var sourceInfo: String = ""

    /**
     * 扩展字段
     */
    var sourceExtend: Map<String, Any>? = null

    /** 优惠券ID */
    var couponId: String? = null

    /**
     * Callback lookup and binding are delegated to the shared router helpers.
     */
    override fun getRouteCallback(): VipCallback? = routeCallbackOf()

    override fun setRouteCallback(lifecycleTag: String?, callback: VipCallback?) =
        bindRouteCallback(lifecycleTag, callback)

    /** 设置回调监听 */
    fun setCallback(lifecycleTag: String, callback: VipCallback) {
        setRouteCallback(lifecycleTag, callback)
    }

    fun getCallback(): VipCallback? {
        return getRouteCallback()
    }

    interface VipCallback : RouteCallback {
        /** 支付结果反馈 */
        fun onPayResult(isSuccess: Boolean) {}

        /**
         * onBuy has no default body, so every implementation must provide it, whereas onPayResult
         * defaults to doing nothing.
         */
        fun onBuy()
    }
}
