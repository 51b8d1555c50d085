/*
 * Base class for receivers of dispatched video events; onEvent ignores every event unless a
 * subclass overrides it.
 */
package com.dz.business.video

abstract class PlayerEventObserver {
    open fun onEvent(event: VideoEvent) {}
}
