package com.lanvivio.base.util

import com.lanvivio.common.util.DzLog

/**
 * The host's event log: receives each event the layer reports through uploadSensorLog.
 */
interface SensorLog {
    fun onUpload(key: String, map: Map<String, Any>)
}

/**
 * The host's error log: receives what the layer reports through uploadSentryLog.
 */
interface SentryLogger {
    fun onSentryLog(msg: String)

    fun onSentryLog(throwable: Throwable)
}

/**
 * Shows a toast of the host's style for the layer.
 */
interface HostToast {
    fun onHostToast(msg: String)

    fun onHostToast(msg: String, l: Long)
}

private var sensorLogger: SensorLog? = null
private var sentryLogger: SentryLogger? = null
private var slsLog: SlsLog? = null
private var hostToast: HostToast? = null

fun setSensorLogger(logger: SensorLog?) {
    sensorLogger = logger
}

fun setSentryLogger(logger: SentryLogger?) {
    sentryLogger = logger
}

fun setSlsLog(log: SlsLog?) {
    slsLog = log
}

fun setHostToast(toast: HostToast?) {
    hostToast = toast
}

fun uploadSentryLog(msg: String) {
    DzLog.e("SkyLoader", msg)
    sentryLogger?.onSentryLog(msg)
}

fun uploadSentryLog(throwable: Throwable) {
    DzLog.e("SkyLoader", throwable)
    sentryLogger?.onSentryLog(throwable)
}

@JvmName("uploadSentryLogOf")
fun Throwable.uploadSentryLog() {
    uploadSentryLog(this)
}

/**
 * Goes to the host's log and, with toSls, to the layer's own report (slsLog), null values left
 * out for the host. Error reports leave toSls off: slsLog reports its own errors through them.
 */
@JvmOverloads
fun uploadSensorLog(event: String, map: Map<String, Any?>, toSls: Boolean = true) {
    sensorLogger?.onUpload(event, map.filterValues { it != null }.mapValues { it.value!! })
    if (toSls) slsLog?.uploadLog(event, map, false)
}

/**
 * Shows msg through the host's toast after delay ms, on the UI thread.
 */
fun showHostToastDelay(msg: String, delay: Long) {
    AppUtil.runOnUiThreadDelay({ hostToast?.onHostToast(msg, delay) }, delay)
}
