/*
 * Carries route callbacks between pages through the shared RouteEvents bus. register gives the
 * real callback a fresh callbackId and puts a dynamic proxy of its RouteCallback interface in
 * callback. A call on the proxy posts a CallbackResult with that id, the method and its arguments.
 * The observer added in register then invokes the same method on the real callback when the id
 * matches, so callback stays null until register has run.
 */
package com.dz.platform.common.router

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.dz.foundation.base.utils.ReflectUtils
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.UUID

class RouteCallbackHandler<T : RouteCallback> {
    // 回调生命周期tag
    var lifecycleTag: String? = null

    // 回调id
    var callbackId: String? = null

    // 回调代理
    var callback: T? = null

    /*创建反射代理*/
    fun createProxy(c: Class<T>) {
        val mInvocationHandler = InvocationHandler { proxy, method, args ->
            val mCallbackId = callbackId
            // Object methods are answered on the proxy without posting: identity hash for
            // hashCode, reference equality for equals, and class-name@hex for toString.
            if (method.declaringClass == Any::class.java) {
                when (method.name) {
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.getOrNull(0)
                    else -> "${c.name}@${Integer.toHexString(System.identityHashCode(proxy))}"
                }
            } else if (mCallbackId == null) {
                // Before register sets an id, calls are dropped and return null.
                null
            } else {
                val callbackResult = CallbackResult(mCallbackId, method, args)
                val eventBus = RouteEvents.get().getEventBus()
                eventBus.postEvent(callbackResult)
            }
        }
        callback = Proxy.newProxyInstance(
            RouteCallback::class.java.classLoader,
            arrayOf(c),
            mInvocationHandler
        ) as T
    }

    //注册回调
    fun register(lifecycleTag: String, callback: T) {
        this.lifecycleTag = lifecycleTag
        // The hash plus a random UUID, for example "12345_<uuid>", gives each registration its own
        // id, so results posted by other handlers on the shared bus are ignored.
        callbackId = "${callback.hashCode()}_${UUID.randomUUID()}"
        // If findInterface returns null, no proxy is built and callback keeps its previous value.
        ReflectUtils.findInterface(callback, RouteCallback::class.java)?.run {
            createProxy(this as Class<T>)
        }

        val eventBus = RouteEvents.get().getEventBus()
        eventBus.observeForeverWithTag(
            lifecycleTag, Observer {
                invokeCallback(callback, it)
            })
    }

    private fun invokeCallback(callback: T?, callbackResult: CallbackResult) {
        if (TextUtils.equals(callbackId, callbackResult.callBackId) && callback != null) {
            val callbackParams = callbackResult.callBackParams
            // Proxy passes null args for methods with no parameters, so that case invokes the
            // method without arguments.
            if (callbackParams != null) {
                val mMethod = callbackResult.method
                mMethod.invoke(callback, *callbackParams)
            } else {
                val mMethod = callbackResult.method
                mMethod.invoke(callback)
            }
        }
    }
}
