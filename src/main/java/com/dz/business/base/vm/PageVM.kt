/*
 * Page ViewModel holding a typed route intent and a status dispatcher; updateRouteIntent stores
 * any RouteIntent through an unchecked cast.
 */
package com.dz.business.base.vm

import com.dz.business.base.ui.component.status.StatusDispatcher
import com.dz.foundation.router.RouteIntent

open class PageVM<RI : RouteIntent?> : BaseVM() {
    var routeIntent: RI? = null

    val statusComponent: StatusDispatcher = StatusDispatcher()


    fun updateRouteIntent(routeIntent: RouteIntent) {
        this.routeIntent = routeIntent as RI?
    }
}
