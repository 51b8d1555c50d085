/*
 * Static entry points for the network layer. NetworkManager and ServiceFactory hand out API
 * implementations from DzNetWorkManager, and RequestExecutor attaches result and error handlers to
 * a request. Each call forwards directly, so the behavior is DzNetWorkManager's and DataRequest's.
 */
package com.dz.foundation.network

import com.dz.foundation.network.requester.ErrorHandler

/**
 * 网络请求入口，由 [DzNetWorkManager] 完成实际工作。
 */
object NetworkManager {

    /**
     * Returns the object itself so Java code written for an instance-style singleton still works.
     */
    @JvmStatic
    val instance: NetworkManager
        get() = this

    @JvmStatic
    fun <T : RequestLifecycle> createApi(api: Class<T>): T = DzNetWorkManager.getApi(api)

    @JvmStatic
    fun cancelByTag(tag: String) = DzNetWorkManager.cancelByTag(tag)

    @JvmStatic
    fun addInterceptor(handler: ErrorHandler) = DzNetWorkManager.addInterceptor(handler)
}

/**
 * 创建 [NetworkService] 接口的实现。
 */
object ServiceFactory {

    @JvmStatic
    val instance: ServiceFactory
        get() = this

    @JvmStatic
    fun <T : RequestLifecycle> create(service: Class<T>): T = DzNetWorkManager.getApi(service)
}

/**
 * 以静态方法形式设置请求回调。
 */
object RequestExecutor {

    /**
     * newCall and onSuccess both attach action as the result handler and return what onResult
     * returns, typed as the request, for chaining.
     */
    @JvmStatic
    fun <M, T : DataRequest<M>> newCall(request: T, action: (data: M) -> Unit): T = request.onResult(action)

    @JvmStatic
    fun <M, T : DataRequest<M>> onSuccess(request: T, action: (data: M) -> Unit): T = request.onResult(action)

    /**
     * withErrorHandler and onError make the same onError call.
     */
    @JvmStatic
    fun <T : DataRequest<*>> withErrorHandler(
        request: T,
        catchException: (e: com.dz.foundation.network.requester.RequestException) -> Unit
    ): T = request.onError(catchException)

    @JvmStatic
    fun <T : DataRequest<*>> onError(
        request: T,
        catchException: (e: com.dz.foundation.network.requester.RequestException) -> Unit
    ): T = request.onError(catchException)
}
