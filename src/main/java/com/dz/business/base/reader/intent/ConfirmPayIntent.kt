/*
 * Dialog route intent for payment confirmation that carries an untyped payload. It uses a nested
 * ConfirmPayCallback, which is bound and looked up through the router helpers like the other
 * Routable intents.
 */
package com.dz.business.base.reader.intent

import com.dz.platform.common.router.DialogRouteIntent
import com.dz.platform.common.router.Routable
import com.dz.platform.common.router.RouteCallback
import com.dz.platform.common.router.bindRouteCallback
import com.dz.platform.common.router.routeCallbackOf

class ConfirmPayIntent : DialogRouteIntent(), Routable<ConfirmPayIntent.ConfirmPayCallback> {

    var data: Any? = null

    interface ConfirmPayCallback : RouteCallback {
        /**
         * Hands the payload back together with a nullable auto-pay flag, so handlers must cover
         * null as well as true and false.
         */
        fun onConfirm(data: Any?, isAutoPay: Boolean?)
    }

    override fun getRouteCallback(): ConfirmPayCallback? {
        return routeCallbackOf()
    }

    override fun setRouteCallback(id: String?, callback: ConfirmPayCallback?) {
        return bindRouteCallback(id, callback)
    }
}
