/*
 * Checks the delivery rules of the event LiveData that EventManager.of returns for an Event2
 * interface. Each post is followed by idling the main looper, so the value is dispatched before
 * the next step.
 */
package com.dz.foundation.event

import android.os.Looper
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventManagerTest {

    interface ShelfEvents : Event2 {
        fun bookAdded(): EventLiveData<String>
    }

    @Test
    fun postedEventReachesOnlyObserversThatSubscribedBeforeItUntilTheirTagIsRemoved() {
        // This value is posted before anyone observes, and it is not replayed to the observer
        // added afterwards, so received never holds old.
        EventManager.of(ShelfEvents::class.java).bookAdded().postEvent("old")
        shadowOf(Looper.getMainLooper()).idle()

        val received = mutableListOf<String>()
        EventManager.of(ShelfEvents::class.java).bookAdded().observeForeverWithTag("page") { received += it }
        EventManager.of(ShelfEvents::class.java).bookAdded().postEvent("new")
        shadowOf(Looper.getMainLooper()).idle()
        // Removing by tag detaches the observer that was added with the tag page, so after never
        // arrives.
        EventManager.removeObserversByTag("page")
        EventManager.of(ShelfEvents::class.java).bookAdded().postEvent("after")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("new"), received)
    }

    @Test
    fun removedObserverGetsNoLaterEvents() {
        val events = EventManager.of(ShelfEvents::class.java).bookAdded()
        val received = mutableListOf<String>()
        val observer = Observer<String> { received += it }
        events.observeForever(observer)
        events.postEvent("first")
        shadowOf(Looper.getMainLooper()).idle()
        // An observer added without a tag is detached directly through removeObserver.
        events.removeObserver(observer)
        events.postEvent("second")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("first"), received)
    }
}
