/*
 * Route interceptor with priority 0 that passes every request on unchanged.
 */
package com.dz.business.category

import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouteInterceptor

class CategoryRouteInterceptor : RouteInterceptor {
    override fun getPriority(): Int {
        return 0
    }

    override fun intercept(request: RouteIntent?, callback: RouteInterceptor.InterceptorCallback?) {
        // When the callback is null, nothing is called.
        callback?.onSuccess(request)
    }
}
