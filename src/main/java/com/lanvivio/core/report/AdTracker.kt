/*
 * Turns a loader event on a sky into tracker reports. doTrackIntercept maps the intercepted method
 * name to a tracker list held on the sky. track then fills each URL's macros from the sky's
 * strategy info and posts it with no callback, so outcomes show only in the log.
 */
package com.lanvivio.core.report

import com.lanvivio.base.Sky.Sky
import com.lanvivio.common.util.DzLog
import com.lanvivio.core.manager.loader.SkyLoader
import com.lanvivio.core.manager.network.request.AdConfigRequest
import com.lanvivio.core.manager.network.request.AdTrackPostRequest
import com.lanvivio.core.manager.util.MacroUtil
import java.lang.reflect.Method

/**
 * Reports a sky's events to its trackers: shown (imp), clicked, download and install steps, and
 * the win. Each tracker URL is posted once per event with its macros filled.
 */
class AdTracker private constructor() {

    fun doTrackIntercept(loader: SkyLoader<*, *, *>, sky: Sky<*, *>, method: Method) {
        // A sky without a trackHolder reports nothing, and method names not listed below return as
        // well.
        val holder = sky.trackHolder ?: return
        val trackers = when (method.name) {
            "onShow" -> holder.imp_trackers
            "onClick", "onVideoBarClick" -> holder.click_trackers
            "onDownloadStart" -> holder.download_start_trackers
            "onDownloadFinish" -> holder.download_finish_trackers
            "onInstallStart" -> holder.install_start_trackers
            "onInstalled" -> holder.install_finish_trackers
            else -> return
        }
        track(trackers, sky)
    }

    fun track(trackers: List<String>?, sky: Sky<*, *>) {
        // Without strategyInfo no tracker is sent. Macros not in this map, such as __BTR__, stay
        // in the URL as written, and null values become empty, so "id=__TRACE_ID__" with no trace
        // id becomes "id=".
        val info = sky.strategyInfo ?: return
        trackers.orEmpty().forEach {
            val url = MacroUtil.replace(
                it, mapOf(
                    "__TRACE_ID__" to info.trace_id, "__TRACKER__" to info.tracker,
                    "__MATERIAL_FROM__" to sky.materialFrom, "__PR__" to sky.ecpm.toString(),
                    "__INTERACTION_TYPE__" to info.interactionTypeStr, "__MT__" to info.mt.toString()
                )
            )
            DzLog.d(SkyLoader.tag + "_" + tag, "track $url")
            // The choice between http and https is re-read from the client param for each URL, and
            // an empty URL is intercepted, not sent.
            AdTrackPostRequest(url, AdConfigRequest.useHttpSendEvent()).doPost()
        }
    }

    companion object {
        const val tag = "AdTracker"
        private val INSTANCE = AdTracker()

        @JvmStatic
        fun getInstance(): AdTracker = INSTANCE
    }
}
