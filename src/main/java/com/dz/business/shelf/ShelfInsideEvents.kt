/*
 * Declares an event service for the shelf module with two observable channels, one carrying
 * ShelfBean and one carrying ShelfBookInfo, reached through one shared instance that EventFactory
 * builds for this interface.
 */
package com.dz.business.shelf

import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.shelf.data.ShelfBean
import com.dz.foundation.event.EventFactory
import com.dz.foundation.event.EventObservable
import com.dz.foundation.event.EventService

interface ShelfInsideEvents : EventService {

    fun getShelfBeanEvent(): EventObservable<ShelfBean>

    fun getBookInfoEvent(): EventObservable<ShelfBookInfo>

    companion object {
        // Built on first access and then reused, so every caller observes and posts on the same
        // channels.
        private val instance: ShelfInsideEvents by lazy {
            @Suppress("UNCHECKED_CAST")
            EventFactory.of(ShelfInsideEvents::class.java) as ShelfInsideEvents
        }

        fun getInstance(): ShelfInsideEvents {
            return instance
        }

        // Returns the same shared instance as getInstance.
        fun getDefault(): ShelfInsideEvents {
            return getInstance()
        }

    }
}
