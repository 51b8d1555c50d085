/*
 * An event interface with one shared proxy that EventManager.createProxy builds lazily on first
 * access; getWelfareEvent exposes a String event source through that proxy.
 */
package com.dz.business.welfare

import com.dz.foundation.event.Event2
import com.dz.foundation.event.EventManager
import com.dz.foundation.event.EventSource

interface WelfareEvents : Event2 {
    companion object {
        private val lazyInstance: Lazy<WelfareEvents> = lazy {
            createInstance()
        }

        private fun createInstance(): WelfareEvents {
            // The cast relies on the proxy implementing this interface.
            return EventManager.createProxy(WelfareEvents::class.java) as WelfareEvents
        }

        fun fetchInstance(): WelfareEvents = lazyInstance.value

        val instance: WelfareEvents
            get() = fetchInstance()
    }

    fun getWelfareEvent(): EventSource<String>
}
