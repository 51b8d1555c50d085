/*
 * Routes a share dialog that carries a ShareInfoBean and lets the opener attach a typed
 * ShareCallback. The callback is stored by the router's bindRouteCallback under the route key
 * given to setRouteCallback, and read back through obtainRouteCallback.
 */
package com.dz.business.base.bcommon.intent

import com.dz.business.base.bcommon.ShareListener2
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.platform.common.router.DialogRouteIntent
import com.dz.platform.common.router.Routable
import com.dz.platform.common.router.RouteCallback
import com.dz.platform.common.router.bindRouteCallback
import com.dz.platform.common.router.obtainRouteCallback

class ShareIntent : DialogRouteIntent() , Routable<ShareIntent.ShareCallback> {
    var shareInfoBean: ShareInfoBean? = null

    override fun getRouteCallback(): ShareCallback? {
        // The stored callback is cast back to ShareCallback. A non-null callback of another type
        // would throw ClassCastException here.
        return obtainRouteCallback() as ShareCallback?
    }

    override fun setRouteCallback(routeKey: String?, callback: ShareCallback?) {
        bindRouteCallback(routeKey, callback)
    }

    interface ShareCallback : RouteCallback ,ShareListener2

}
