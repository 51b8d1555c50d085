/*
 * Keeps one RouteCallbackHandler per RouteIntent in its filedMap and routes callback registration
 * and lookup through it. The remaining functions are aliases of registerCallback or getCallback.
 */
package com.dz.platform.common.router

import com.dz.foundation.router.RouteIntent

/**
 * 为路由注册回调
 */
fun <T : RouteCallback> Routable<T>?.registerCallback(lifecycleTag: String, callback: T) {
    val callbackHandler = getCallbackHandler(this)
    callbackHandler?.register(lifecycleTag, callback)
}

// 取出路由参数中保存的回调处理器，不存在时创建并保存
fun <T : RouteCallback> getCallbackHandler(routable: Routable<T>?): RouteCallbackHandler<T>? {
    // Routables that are not a RouteIntent get null, so registering on them does nothing and
    // lookups on them return null.
    if (routable !is RouteIntent) {
        return null
    }
    // The first call stores a new handler under "routeCallbackHandler", and later calls on the
    // same intent get that instance back.
    var callbackHandler = routable.filedMap.get("routeCallbackHandler")
    return if (callbackHandler is RouteCallbackHandler<*>) {
        callbackHandler as RouteCallbackHandler<T>
    } else {
        callbackHandler = RouteCallbackHandler<T>()
        routable.filedMap["routeCallbackHandler"] = callbackHandler
        callbackHandler
    }
}

/**
 * Returns the proxy that register built, or null before registration.
 */
fun <T : RouteCallback> Routable<T>?.getCallback(): T? {
    return getCallbackHandler(this)?.callback
}

/**
 * 注册路由回调的其他写法，同 [registerCallback]；tag 或回调为空时不注册
 */
fun <T : RouteCallback> Routable<T>?.bindRouteCallback(lifecycleTag: String?, callback: T?) {
    if (lifecycleTag != null && callback != null) registerCallback(lifecycleTag, callback)
}

/**
 * The JvmName avoids a JVM signature clash with the bindRouteCallback extension, which compiles to
 * the same static method.
 */
@JvmName("bindRouteCallbackOf")
fun <T : RouteCallback> bindRouteCallback(routable: Routable<T>?, lifecycleTag: String?, callback: T?) =
    routable.bindRouteCallback(lifecycleTag, callback)

fun <T : RouteCallback> setRouteCallback(routable: Routable<T>?, lifecycleTag: String?, callback: T?) =
    routable.bindRouteCallback(lifecycleTag, callback)

/**
 * 取出路由回调的其他写法，同 [getCallback]
 */
fun <T : RouteCallback> Routable<T>?.routeCallbackOf(): T? = getCallback()

fun <T : RouteCallback> Routable<T>?.obtainRouteCallback(): T? = getCallback()

fun <T : RouteCallback> findRouteCallback(routable: Routable<T>?): T? = routable.getCallback()

fun <T : RouteCallback> getRouteCallback(routable: Routable<T>?): T? = routable.getCallback()
