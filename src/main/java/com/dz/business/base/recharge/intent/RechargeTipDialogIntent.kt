/*
 * Dialog route intent for a recharge tip. It carries the message and a single button label. A
 * TipDialogCallback reports confirmation or dismissal.
 */
package com.dz.business.base.recharge.intent

import com.dz.platform.common.router.DialogRouteIntent
import com.dz.platform.common.router.Routable
import com.dz.platform.common.router.RouteCallback
import com.dz.platform.common.router.bindRouteCallback
import com.dz.platform.common.router.routeCallbackOf

/**
 * @DESC: 充值提示弹窗
 */
class RechargeTipDialogIntent : DialogRouteIntent(),
    Routable<RechargeTipDialogIntent.TipDialogCallback> {

    /**
     * 弹窗内容文字
     */
    var content: String = ""

    /**
     * 按钮文字
     */
    var btnText: String = ""

    /**
     * Callback access goes through routeCallbackOf, paired with bindRouteCallback below.
     */
    override fun getRouteCallback(): TipDialogCallback? = routeCallbackOf()

    override fun setRouteCallback(lifecycleTag: String?, callback: TipDialogCallback?) =
        bindRouteCallback(lifecycleTag, callback)

    /** 设置回调监听 */
    fun setCallback(lifecycleTag: String, callback: TipDialogCallback) {
        setRouteCallback(lifecycleTag, callback)
    }

    fun getCallback(): TipDialogCallback? {
        return getRouteCallback()
    }

    /**
     * Both methods lack default bodies, so every implementation must handle confirm and dismiss.
     */
    interface TipDialogCallback : RouteCallback {
        /**确定 */
        fun onConfirm()

        /**
         * Reported separately from onConfirm.
         */
        fun dismiss()
    }

}
