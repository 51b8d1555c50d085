/*
 * Keeps one VMEventCallbackHandler per BaseVM in its extras under a fixed key, creating it on
 * first use, and forwards bind, callback lookup and unbind to it. A Recyclable that is not a
 * BaseVM gets no handler, so bind and unbind do nothing and getCallback returns null.
 */
package com.dz.business.base.vm.event

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.vm.BaseVM

object VMEventBinder {
    private const val VM_CALLBACK_HANDLER_KEY = "eventCallbackHandler"

    fun bind(vm: Recyclable<*>, owner: LifecycleOwner, callback: EventCallback) {
        val callbackHandler = getHandler(vm)
        callbackHandler?.observe(owner, callback)
    }

    /**
     * 获取虚拟的EventCallback
     */
    fun getCallback(vm: Recyclable<*>): EventCallback? {
        val callbackHandler: VMEventCallbackHandler<EventCallback>? = getHandler(vm)
        return callbackHandler?.eventHandler
    }

    fun getHandler(vm: Recyclable<*>?): VMEventCallbackHandler<EventCallback>? {
        if (vm !is BaseVM) return null
        var callbackHandler: VMEventCallbackHandler<EventCallback>? =
            vm.extras[VM_CALLBACK_HANDLER_KEY]
                    as VMEventCallbackHandler<EventCallback>?
        if (callbackHandler == null) {
            // getCallback and unbind reach this too, so any of the three calls leaves a handler
            // stored in extras.
            callbackHandler = VMEventCallbackHandler()
            vm.extras[VM_CALLBACK_HANDLER_KEY] = callbackHandler
        }
        return callbackHandler
    }

    fun unbind(vm: Recyclable<*>?) {
        val callbackHandler = getHandler(vm)
        callbackHandler?.unobserve()
    }
}
