/*
 * Lets a ViewModel call a page callback interface while the page may be inactive. observe sets a
 * fresh callback id, builds a proxy for the interface ReflectionUtils finds on the callback, and
 * subscribes under this handler's tag. Each proxied call is queued and a marker is pushed through
 * an EventLiveData, and every delivery drains the whole queue into the real callback. unobserve
 * drops the subscription, empties the queue and clears the proxy.
 */
package com.dz.business.base.vm.event

import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dz.business.base.toDebugString
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.ReflectionUtils
import com.dz.foundation.event.EventLiveData
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.LinkedList
import java.util.UUID

class VMEventCallbackHandler<T : EventCallback> {
    /**
     * 回调id, 确保回调与订阅回调一致
     */
    private var callbackId: String? = null

    /**
     * 事件回调
     */
    var eventHandler: T? = null

    /**
     * 事件队列, 专门为了兼容未订阅前, 先发送事件后续再处理的需求
     */
    private val pendingCallbacks = LinkedList<CallbackMethod>()

    /**
     * 事件订阅
     */
    private val eventLiveData: EventLiveData<CallbackMethod> =
        EventLiveData()

    /**
     * The same tag goes to observeWithTag and removeObserversByTag.
     */
    private val eventKey: String =
        toDebugString()

    fun observe(owner: LifecycleOwner, callback: T) {
        // A random UUID keeps the id distinct even when the same callback object observes again,
        // so calls queued under an earlier observe are skipped by dispatchCallback.
        callbackId = callback.hashCode().toString() + "_" + UUID.randomUUID()
        ReflectionUtils.findInterfaceClass(callback, EventCallback::class.java)?.also {
            createEventHandler(it as Class<T>)
        }
        // The marker's value is ignored and the whole queue is drained, so one delivery may run
        // several calls and later markers may find it empty; this also covers values LiveData
        // merges when posted.
        eventLiveData.observeWithTag(owner, eventKey, Observer { newMethod ->
            LogUtil.d(TAG, "owner=$owner observe  method=${newMethod.method}")
            while (true) {
                val callbackMethod = synchronized(pendingCallbacks) { pendingCallbacks.pollFirst() } ?: break
                dispatchCallback(callbackMethod, callback)
            }
        })
    }

    /**
     * Each proxy call records the method and its arguments, queues them, then hands them on (at
     * once on the main thread, else posted). The caller gets nothing back from the real callback.
     */
    private fun createEventHandler(interfaceClass: Class<T>) {
        val invocationHandler =
            InvocationHandler { proxy: Any?, method: Method, callBackParams: Array<Any?>? ->
                if (method.declaringClass == Any::class.java) return@InvocationHandler when (method.name) {
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === callBackParams?.getOrNull(0)
                    else -> "${interfaceClass.name}@${Integer.toHexString(System.identityHashCode(proxy))}"
                }
                // Before observe has set an id, the call is dropped and the proxy returns null.
                callbackId?.let { callbackId ->
                    LogUtil.d(TAG, "setValue method =  ${method.name} ")
                    val appCallback = CallbackMethod(callbackId, method, callBackParams)
                    synchronized(pendingCallbacks) { pendingCallbacks.add(appCallback) }
                    // On the main thread the event is set at once, so it keeps its order with what
                    // the VM sets next (a request's start event before its answer); other threads post it.
                    if (Looper.myLooper() == Looper.getMainLooper()) eventLiveData.value = appCallback
                    else eventLiveData.postValue(appCallback)
                }
            }
        val proxy = Proxy.newProxyInstance(
            EventCallback::class.java.classLoader,
            arrayOf(interfaceClass),
            invocationHandler
        ) as T
        eventHandler = proxy
    }

    fun unobserve() {
        eventLiveData.removeObserversByTag(eventKey)
        synchronized(pendingCallbacks) { pendingCallbacks.clear() }
        eventHandler = null
    }

    private fun dispatchCallback(callbackMethod: CallbackMethod, callback: T?) {
        // A call queued under an older id was already polled, so it is discarded here.
        if (!TextUtils.equals(callbackId, callbackMethod.callBackId)) {
            return
        }
        if (callbackMethod.isInvoked) {
            return
        }
        callbackMethod.isInvoked = true
        if (callbackMethod.callBackParams != null) {
            // Java proxies pass null arguments for no-argument methods, hence the second branch.
            callbackMethod.method.invoke(callback, *callbackMethod.callBackParams)
        } else {
            callbackMethod.method.invoke(callback)
        }
    }

    /**
     * One proxied call: the id current when it was made, the interface method and its arguments.
     */
    data class CallbackMethod(
        val callBackId: String,
        val method: Method,
        val callBackParams: Array<Any?>?
    ) {
        var isInvoked: Boolean = false
    }

    companion object {
        private const val TAG = "VMEventCallback"
    }
}
