/*
 * Provides one process-wide RouteEvents, created on first use by EventManager.of. Its event bus
 * carries CallbackResult values from route callback proxies to their observers.
 */
package com.dz.platform.common.router

import com.dz.foundation.event.Event2
import com.dz.foundation.event.EventManager
import com.dz.foundation.event.EventSource

interface RouteEvents : Event2 {

    // 事件总线
    fun getEventBus(): EventSource<CallbackResult>

    companion object {
        private val lazyInstance: Lazy<RouteEvents> = lazy { createInstance() }

        /** 全局路由事件  */
        fun get(): RouteEvents = getInstance()

        fun getInstance(): RouteEvents = lazyInstance.value

        private fun createInstance(): RouteEvents =
            EventManager.of(RouteEvents::class.java) as RouteEvents
    }
}
