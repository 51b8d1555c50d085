/*
 * Route callback that reports an order outcome as a single string.
 */
package com.dz.business.base.reader.intent

import com.dz.platform.common.router.RouteCallback

interface OrderRouteCallback : RouteCallback {
    fun onOrderResult(result: String)
}
