/*
 * Store event interface: getEventBus asks EventManager for a proxy, and getEvents on it returns
 * the event source.
 */
package com.dz.business.base.store

import com.dz.foundation.event.Event2
import com.dz.foundation.event.EventManager
import com.dz.foundation.event.EventSource

interface StoreEvents : Event2 {

    companion object {
        fun getEventBus(): StoreEvents = EventManager.createProxy(StoreEvents::class.java)
    }

    fun getEvents(): EventSource<Any>
}
