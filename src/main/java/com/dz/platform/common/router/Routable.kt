/*
 * An object that holds a route callback of type T, set together with a lifecycle tag.
 */
package com.dz.platform.common.router

/**
 * 可注册路由回调的对象
 */
interface Routable<T : RouteCallback> {
    fun getRouteCallback(): T?

    fun setRouteCallback(lifecycleTag: String?, callback: T?)
}
