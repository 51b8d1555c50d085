/*
 * A log tag carrying mutable start and last times, both set at construction.
 */
package com.dz.support.loggutils

class TimedLogTag(tag: String) : LogTag(tag) {
    val tag2 = tag
    var startTime: Long = System.currentTimeMillis()
    var lastTime: Long = startTime
}
