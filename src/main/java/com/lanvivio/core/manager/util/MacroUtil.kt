package com.lanvivio.core.manager.util

/**
 * Fills the macros of tracker URLs.
 */
object MacroUtil {

    /**
     * The req2 trackers with __TRACE_ID__, __TRACKER__, __BTR__, __MATERIAL_FROM__, __SSID__ and
     * __SUB_SSID__ filled (null as empty).
     */
    @JvmStatic
    fun replaceReq2Macro(
        trackers: List<String>?,
        traceId: String?,
        tracker: String?,
        btr: String?,
        materialFrom: String?,
        sSid: String?,
        subSsid: String?
    ): List<String> = trackers.orEmpty().map {
        replace(
            it, mapOf(
                "__TRACE_ID__" to traceId, "__TRACKER__" to tracker, "__BTR__" to btr,
                "__MATERIAL_FROM__" to materialFrom, "__SSID__" to sSid, "__SUB_SSID__" to subSsid
            )
        )
    }

    @JvmStatic
    fun replace(url: String, values: Map<String, String?>): String {
        var out = url
        values.forEach { (macro, value) -> out = out.replace(macro, value.orEmpty()) }
        return out
    }
}
