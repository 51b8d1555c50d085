package com.dz.foundation.router

/**
 * 注册路由：将本类型的 Intent 与 [targetClass] 关联。
 */
fun <T : RouteIntent> T.navigate(targetClass: Class<Any>) {
    // The route is keyed by both the action and the runtime intent class.
    Router.instance.registerRoute(this.action, this.javaClass, targetClass)
}

/**
 * 注册拦截路由：本类型的 Intent 由 [block] 处理。
 */
fun <T : RouteIntent> T.handleRoute(block: (T) -> Unit) {
    Router.instance.registerInterceptedRoute(this.action, this.javaClass, RouteHandler {
        // Unchecked cast: block receives whatever intent the router hands over, typed as T.
        @Suppress("UNCHECKED_CAST")
        block(it as T)
    })
}
