package event

import com.dz.foundation.event.Event2
import com.dz.foundation.event.EventManager
import com.dz.foundation.event.EventSource

/**
 * The event demo's events: [test] carries the text the event page posts and shows.
 */
interface DemoEvents : Event2 {

    fun test(): EventSource<String>

    companion object {
        fun get(): DemoEvents = EventManager.createProxy(DemoEvents::class.java)
    }
}
