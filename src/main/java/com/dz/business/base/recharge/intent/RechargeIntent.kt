/*
 * Route intent for the recharge page. It carries the gear key, source type, source info, extra
 * source data and coupon id, and holds a RechargeCallback that the page uses to report that
 * recharge finished.
 */
package com.dz.business.base.recharge.intent

import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.router.Routable
import com.dz.platform.common.router.RouteCallback
import com.dz.platform.common.router.bindRouteCallback
import com.dz.platform.common.router.routeCallbackOf

/**
 * @DESC: 充值页面Intent
 */
class RechargeIntent : RouteIntent(), Routable<RechargeIntent.RechargeCallback> {
    /** 充值档位的CouKey */
    var couKey: String? = null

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
     * Storage and lookup of the callback are left to routeCallbackOf and bindRouteCallback, keyed
     * by the lifecycle tag passed in.
     */
    override fun getRouteCallback(): RechargeCallback? = routeCallbackOf()

    override fun setRouteCallback(lifecycleTag: String?, callback: RechargeCallback?) =
        bindRouteCallback(lifecycleTag, callback)

    /** 设置回调监听 */
    fun setCallback(lifecycleTag: String, callback: RechargeCallback) {
        // Same as setRouteCallback but forbids a null tag or callback.
        setRouteCallback(lifecycleTag, callback)
    }

    fun getCallback(): RechargeCallback? {
        return getRouteCallback()
    }

    /**
     * onComplete takes no result, so it signals only that the flow ended.
     */
    interface RechargeCallback : RouteCallback {
        /**回调充值完成消息 */
        fun onComplete()
    }
}
