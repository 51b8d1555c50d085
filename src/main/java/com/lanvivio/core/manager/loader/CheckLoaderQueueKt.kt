/*
 * Logs the debug info of every sky in a check queue that has not yet responded. A negative layer
 * skips logging, and each entry is followed by " , ".
 */
package com.lanvivio.core.manager.loader

import com.lanvivio.base.Sky.Sky
import com.lanvivio.base.data.cache.getDebugInfoForCache
import com.lanvivio.common.util.DzLog

fun <SK : Sky<*, *>> CheckLoaderQueue<SK>.printUnRespondAdDebugInfo(currentLayer: Int) {
    if (currentLayer < 0) {
        return
    }
    val debugInfoLog = StringBuilder()
    debugInfoLog.append("\n")
    debugInfoLog.append("UnReturnedAds: ")
    this.forEach { ad ->
        if (!ad.isRespond) {
            debugInfoLog.append(ad.getDebugInfoForCache())
            debugInfoLog.append(" , ")
        }
    }
    DzLog.d(
        SkyLoader.tag,
        debugInfoLog.toString()
    )
}
