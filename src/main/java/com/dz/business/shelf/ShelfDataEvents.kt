/*
 * Declares the shelf data event channels and exposes one proxy implementation that EventManager
 * builds on the first access to instance. Kotlin's lazy builds it only once, even when the first
 * calls are concurrent. ShelfMSImpl posts merged ShelfBean data on shelfBeanEvent.
 */
package com.dz.business.shelf

import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.shelf.data.ShelfBean
import com.dz.foundation.event.Event2
import com.dz.foundation.event.EventManager
import com.dz.foundation.event.EventSource

interface ShelfDataEvents : Event2 {
    val shelfBeanEvent: EventSource<ShelfBean>
    val shelfBookEvent: EventSource<ShelfBookInfo>

    companion object {
        val lazyInstance = lazy { createInstance() }
        val instance: ShelfDataEvents
            get() = fetchInstance()

        private fun fetchInstance(): ShelfDataEvents {
            return lazyInstance.value
        }

        private fun createInstance(): ShelfDataEvents {
            return EventManager.createProxy(ShelfDataEvents::class.java)
        }
    }
}
