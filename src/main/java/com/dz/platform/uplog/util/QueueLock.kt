/*
 * Empty class with an empty companion. It carries no state or behaviour.
 */
package com.dz.platform.uplog.util

class QueueLock constructor() {
    companion object
}
