/*
 * Sends each VideoEvent to every registered observer. Observers can be added or removed from any
 * thread while a dispatch is running.
 */
package com.dz.business.video

import java.util.concurrent.CopyOnWriteArrayList

open class EventDispatcher {
    private val observers = CopyOnWriteArrayList<PlayerEventObserver>()

    fun dispatch(event: VideoEvent) {
        // The list is copied under the lock, so an observer added or removed during delivery only
        // takes part in the next dispatch.
        synchronized(
            observers
        ) { ArrayList(observers) }.forEach { observer -> observer.onEvent(event) }
    }

    fun removeObserver(observer: PlayerEventObserver) {
        synchronized(observers) {
            observers.remove(observer)
        }
    }

    fun addObserver(observer: PlayerEventObserver) {
        synchronized(observers) {
            observers.add(observer)
        }
    }
}
