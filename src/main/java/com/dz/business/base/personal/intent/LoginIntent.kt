/*
 * Route intent for login that carries a LoginCallback, handing its storage to the router's
 * getRouteCallback and setRouteCallback helpers.
 */
package com.dz.business.base.personal.intent

import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.router.Routable
import com.dz.platform.common.router.getRouteCallback
import com.dz.platform.common.router.setRouteCallback

class LoginIntent : RouteIntent(), Routable<LoginCallback> {

    /**
     * Gives an explicit 0 rather than null for both the enter and exit animations.
     */
    override fun getEnterAnim(): Int? = 0

    override fun getExitAnim(): Int? = 0

    var isGuide: Boolean = false

    override fun getRouteCallback(): LoginCallback? {
        return getRouteCallback(this)
    }

    override fun setRouteCallback(string: String?, callback: LoginCallback?) {
        setRouteCallback(this, string, callback)
    }
}
