package com.dz.foundation.router

/**
 * 注册路由：将本类型的 Intent 与 [targetClass] 关联。
 */
@Suppress("UNCHECKED_CAST")
fun <T : RouteIntent> T.navigate(targetClass: Class<*>) {
    // The route is keyed by both the action and the runtime intent class.
    Router.getInstance().registerRoute(this.action, this.javaClass, targetClass as Class<Any>)
}

/**
 * 注册路由：将 [intent] 的类型与 [targetClass] 关联。
 */
@JvmName("navigateIntent")
fun <T : RouteIntent> navigate(intent: T, targetClass: Class<*>) = intent.navigate(targetClass)

/**
 * 注册拦截路由：本类型的 Intent 由 [block] 处理。
 */
fun <T : RouteIntent> T.handleRoute(block: (T) -> Unit) {
    Router.getInstance().registerInterceptedRoute(this.action, this.javaClass, RouteHandler {
        // Unchecked cast: block receives whatever intent the router hands over, typed as T.
        @Suppress("UNCHECKED_CAST")
        block(it as T)
    })
}

/**
 * 注册拦截路由：[intent] 类型的 Intent 由 [block] 处理。
 */
@JvmName("handleRouteIntent")
fun <T : RouteIntent> handleRoute(intent: T, block: (T) -> Unit) = intent.handleRoute(block)
