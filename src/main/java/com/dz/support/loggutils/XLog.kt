/*
 * Holds two shared log tags, each created on first access.
 */
package com.dz.support.loggutils

object XLog {

    val buryScreen by lazy { LogTag("DATA_REPORT_DOKIT") }

    val per by lazy { TimedLogTag("perform_log") }
}
