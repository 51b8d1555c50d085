package com.dz.foundation.event

import android.os.Looper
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
        EventManager.of(ShelfEvents::class.java).bookAdded().postEvent("old")
        shadowOf(Looper.getMainLooper()).idle()

        val received = mutableListOf<String>()
        EventManager.of(ShelfEvents::class.java).bookAdded().observeForeverWithTag("page") { received += it }
        EventManager.of(ShelfEvents::class.java).bookAdded().postEvent("new")
        shadowOf(Looper.getMainLooper()).idle()
        EventManager.removeObserversByTag("page")
        EventManager.of(ShelfEvents::class.java).bookAdded().postEvent("after")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("new"), received)
    }
}
