/*
 * Route intent for the event demo that carries an optional name and a typed EventRouteCallback;
 * storing and lookup of the callback go through bindRouteCallback and findRouteCallback, with this
 * intent passed as the key.
 */
package com.dz.business.base.demo.intent

import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.router.Routable
import com.dz.platform.common.router.RouteCallback
import com.dz.platform.common.router.bindRouteCallback
import com.dz.platform.common.router.findRouteCallback

class EventIntent : RouteIntent(), Routable<EventIntent.EventRouteCallback> {
    var name: String? = null

    override fun getRouteCallback(): EventRouteCallback? {
        return findRouteCallback(this)
    }

    override fun setRouteCallback(tag: String?, callback: EventRouteCallback?) {
        bindRouteCallback(this, tag, callback)
    }

    interface EventRouteCallback : RouteCallback {
        fun onResultCallback(msg: String)
    }
}
