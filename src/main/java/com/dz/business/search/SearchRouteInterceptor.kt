/*
 * Route interceptor with priority 0 that lets every request through unchanged by reporting
 * success, doing nothing when the callback is null.
 */
package com.dz.business.search

import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouteInterceptor

class SearchRouteInterceptor : RouteInterceptor {

    override fun getPriority(): Int = 0

    override fun intercept(request: RouteIntent, callback: RouteInterceptor.InterceptorCallback?) {
        callback?.onSuccess(request)
    }
}
