package com.dz.foundation.router

/**
 * 路由 Intent 回调
 */
fun interface RouteHandler {
    /**
     * Receives the intent of a route registered through handleRoute.
     */
    fun handle(intent: RouteIntent)
}
