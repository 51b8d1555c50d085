/*
 * Keeps a process-wide registry of running DataRequests, a list of ErrorHandler interceptors, and
 * a reflection-based factory for API interfaces. DataRequest adds itself in doOnStart and removes
 * itself in cleanup, which lets cancelByTag reach every running request that has a given tag.
 * Parsed results pass through interceptSuccess, which stops at the first handler that consumes
 * them, while errors go to every handler through dispatchError. getApi returns a dynamic proxy
 * whose calls are turned by invokeApi into a new, unexecuted DataRequest configured from the
 * method's annotations and generic return type.
 */
package com.dz.foundation.network

import android.text.TextUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.annotation.HttpGet
import com.dz.foundation.network.annotation.HttpPost
import com.dz.foundation.network.annotation.RequestPath
import com.dz.foundation.network.annotation.RequestTag
import com.dz.foundation.network.annotation.RequestUrl
import com.dz.foundation.network.requester.ErrorHandler
import com.dz.foundation.network.requester.RequestException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy

/**
 * 描述: 网络层核心调度管理器（单例）
 *
 * 整个网络框架的唯一入口，负责：
 * - 创建 Retrofit 风格的声明式接口代理（[getApi]）
 * - 维护活跃请求集合（[activeRequests]），支持按 tag 批量取消（[cancelByTag]）
 * - 管理请求拦截器链（[interceptors]），统一分发成功回调和错误回调
 *
 * 声明式接口使用方式：
 * ```
 * val api = DzNetWorkManager.getApi(UserApi::class.java)
 * val request = api.getUserInfo()
 * request.onSuccess = { data -> }
 * request.execute()
 * ```
 */
object DzNetWorkManager {

    // ===== 活跃请求管理（请求注册/取消） =====

    /** 当前所有活跃（未结束）的请求集合，结束后通过 [removeRequest] 移除 */
    private val activeRequests = mutableSetOf<DataRequest<*>>()

    /** 注册请求到活跃集合（在请求开始时由 [DataRequest.doOnStart] 调用） */
    fun addRequest(request: DataRequest<*>) {
        // The set holds each request at most once, so a repeated doOnStart for the same object
        // does not add a duplicate entry.
        activeRequests.add(request)
        LogUtil.Logger.d("DzNetWorkManager", "addRequest:$request  size=${activeRequests.size}")
    }

    /** 从活跃集合移除请求（在请求结束时由 [DataRequest.cleanup] 调用） */
    fun removeRequest(request: DataRequest<*>) {
        activeRequests.remove(request)
        LogUtil.Logger.d("DzNetWorkManager", "removeRequest:$request  size=${activeRequests.size}")
    }

    /**
     * 按 tag 批量取消匹配的所有请求
     *
     * 先筛选出 [activeRequests] 中 tag 匹配的请求，再逐一调用 [DataRequest.cancel]
     */
    fun cancelByTag(tag: String) {
        // filter copies the matches into a new list, so removals triggered by cancel never touch
        // the collection being iterated.
        val matched = activeRequests.filter { TextUtils.equals(it.tag, tag) }
        for (temp in matched) {
            temp.cancel()
        }
    }

    // ===== 拦截器链管理 =====

    /** 注册的拦截器列表，[addInterceptor] 添加拦截器 */
    private val interceptors = mutableListOf<ErrorHandler>()

    fun addInterceptor(httpInterceptor: ErrorHandler) {
        // contains uses equals, so registering the same handler twice keeps a single entry and it
        // is called only once per dispatch.
        if (interceptors.contains(httpInterceptor)) {
            return
        }
        interceptors.add(httpInterceptor)
    }

    /** 是否存在已注册的拦截器 */
    fun hasInterceptors() = interceptors.size > 0

    /**
     * 请求成功回调拦截器链
     *
     * 成功后按拦截器添加顺序逐一调用 [ErrorHandler.handleError]，
     * 任一拦截器返回 true（表示已消费该响应），则中断后续拦截器，返回 true；
     * 所有拦截器均返回 false，表示无需消费，返回 false。
     */
    fun interceptSuccess(request: DataRequest<*>, data: Any?): Boolean {
        // A null model is never offered to interceptors, and with no handlers registered nothing
        // is consumed.
        if (!hasInterceptors() || data == null) {
            return false
        }
        // All handlers in one pass share this state object, and each pass gets a new one.
        val state = InterceptState()
        //遍历已注册的拦截器；任一拦截器消费后立即中断，不执行后续拦截器
        for (i in interceptors.indices) {
            // For handlers [A, B, C], if B returns true then C is never called and the caller
            // treats the response as consumed.
            val next = interceptors[i].handleError(request, data, state)
            if (next) {
                return true
            }
        }
        return false
    }

    /**
     * 请求失败回调拦截器链
     *
     * 请求失败时由 [DataRequest.execute] 的 onFail 回调触发，
     * 将异常转换为 [RequestException] 后通知所有拦截器。
     */
    fun dispatchError(e: RequestException) {
        if (!hasInterceptors()) {
            return
        }
        // Unlike the success chain, every handler is notified and none can stop the rest.
        for (i in interceptors.indices) {
            interceptors[i].onError(e)
        }
    }

    /** 每次成功回调拦截时传给拦截器的状态对象 */
    class InterceptState : ErrorHandler.RetryCallback

    // ===== 注解解析（findXxxAnnotation）=====
    private fun findBaseAnnotation(method: Method?): RequestUrl? {
        // Each lookup returns null both for a null method and for any exception, so a failed
        // lookup behaves like a missing annotation.
        return try {
            method?.getAnnotation(RequestUrl::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * This lookup reads RequestTag, and invokeApi treats a match as GET.
     */
    private fun findGetAnnotation(method: Method?): RequestTag? {
        return try {
            method?.getAnnotation(RequestTag::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun findPostAnnotation(method: Method?): HttpPost? {
        return try {
            method?.getAnnotation(HttpPost::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * This lookup reads HttpGet, and invokeApi treats a match as method 1.
     */
    private fun findOtherAnnotation(method: Method?): HttpGet? {
        return try {
            method?.getAnnotation(HttpGet::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // ===== 声明式接口创建（Retrofit 风格）=====
    //
    // invokeApi 通过标注的注解决定如何构造 DataRequest 并返回给调用方，
    // 真正的发起由调用方显式调用 request.execute()。
    @Suppress("UNCHECKED_CAST")
    fun <T : RequestLifecycle> getApi(api: Class<T>): T {
        // Proxy needs api to be an interface; every call on the returned object goes through the
        // handler below.
        return Proxy.newProxyInstance(
                DzNetWorkManager::class.java.classLoader,
                arrayOf(api)
        ) { proxy, method, args ->
            if (method.declaringClass == Any::class.java) {
                // Methods declared on Object are answered here by identity, so equals and hashCode
                // never reach invokeApi, and any other such method returns name@hex.
                when (method.name) {
                    "equals" -> proxy === args?.get(0)
                    "hashCode" -> System.identityHashCode(proxy)
                    else -> api.name + "@" + Integer.toHexString(System.identityHashCode(proxy))
                }
            } else {
                invokeApi(proxy, method, args)
            }
        } as T
    }

    /**
     * Annotation checks run in a fixed order, and later ones override earlier ones: RequestUrl and
     * HttpPost set the url (HttpPost also sets method 2), then RequestTag sets method 0, HttpGet
     * method 1 and RequestPath method 1, each also setting path.
     */
    private fun invokeApi(any: Any?, method: Method, args: Array<*>?): Any? {
        //找对应的注解
        val base = findBaseAnnotation(method)
        // Without RequestUrl or HttpPost the url stays empty, so resolveUrl later falls back to
        // buildUrl.
        var url = if (base != null) base.value else ""
        //返回类型
        val genericType = method.getReturnType()
        //请求器
        val request = genericType.newInstance() as DataRequest<*>
        //获取HttpPost注解，切换为上传方式
        val postAnn = findPostAnnotation(method)
        if (postAnn != null) {
            request.method(2)
            url = postAnn.value
        }
        request.url(url)
        //获取RequestTag注解，切换为get
        val getAnn = findGetAnnotation(method)
        if (getAnn != null) {
            request.method(0)
            request.path(getAnn.value)
        }
        //获取HttpGet注解，切换为post
        val otherAnn = findOtherAnnotation(method)
        if (otherAnn != null) {
            request.method(1)
            request.path(otherAnn.value)
        }
        //获取RequestPath注解，按 path 发 post
        val pathAnn = method.getAnnotation(RequestPath::class.java)
        if (pathAnn != null) {
            request.method(1)
            request.path(pathAnn.value)
        }
        //解析返回类型的泛型，保存到 request.responseType
        //如：DataRequest<UserInfo> → 取 UserInfo
        val genericReturnType = method.getGenericReturnType()
        // A declared return type of SomeRequest<UserInfo> instantiates SomeRequest and records
        // UserInfo here; a non-generic return type leaves responseType null.
        if (genericReturnType is ParameterizedType) {
            val types = genericReturnType.actualTypeArguments
            if (types.size > 0) {
                val type = genericReturnType.getActualTypeArguments()[0]
                //保存到返回类型
                request.responseType = type
            }
        }

        //返回对应的请求器
        return request
    }
}
