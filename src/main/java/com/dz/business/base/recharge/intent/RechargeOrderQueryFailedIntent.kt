/*
 * Dialog route intent shown when a payment order query fails. Callers set the message and both
 * button labels, and a QueryFailedCallback reports whether the user closed the dialog or asked to
 * retry.
 */
package com.dz.business.base.recharge.intent

import com.dz.platform.common.router.DialogRouteIntent
import com.dz.platform.common.router.Routable
import com.dz.platform.common.router.RouteCallback
import com.dz.platform.common.router.bindRouteCallback
import com.dz.platform.common.router.routeCallbackOf

/**
 * @DESC: 支付订单查询失败提示页面
 */
class RechargeOrderQueryFailedIntent : DialogRouteIntent(),
    Routable<RechargeOrderQueryFailedIntent.QueryFailedCallback> {

    /**
     * 弹窗内容文字
     */
    var content: String = ""

    /**
     * 左侧按钮文字
     */
    var leftBtnText: String = ""

    /**
     * 右侧按钮文字
     */
    var rightBtnText: String = ""

    /**
     * Reads back whatever callback bindRouteCallback stored for this intent, or null if none was
     * set.
     */
    override fun getRouteCallback(): QueryFailedCallback? = routeCallbackOf()

    override fun setRouteCallback(lifecycleTag: String?, callback: QueryFailedCallback?) =
        bindRouteCallback(lifecycleTag, callback)

    /** 设置回调监听 */
    fun setCallback(lifecycleTag: String, callback: QueryFailedCallback) {
        // Non-null wrapper over setRouteCallback.
        setRouteCallback(lifecycleTag, callback)
    }

    fun getCallback(): QueryFailedCallback? {
        return getRouteCallback()
    }

    interface QueryFailedCallback : RouteCallback {
        /**
         * Called when the dialog is closed without retrying.
         */
        fun dismiss()
        /**
         * Called when the user chooses to query the order again.
         */
        fun onRetry()
    }

}
