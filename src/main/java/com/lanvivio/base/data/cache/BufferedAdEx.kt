package com.lanvivio.base.data.cache

import com.lanvivio.base.Sky.Sky

/**
 * One line on a sky for the cache logs.
 */
fun Sky<*, *>.getDebugInfoForCache(): String =
    "${adSourceName}:${agentId} L${layerNum + 1} ecpm:$ecpm loaded:$isLoaded fail:$isFail"
