package com.lanvivio.base.data.cache

import com.lanvivio.base.Sky.Sky

/**
 * A loaded sky kept for a later load of its position, with the layer it was requested in.
 */
class BufferedAd(val sky: Sky<*, *>, val layer: Int) {
    val putTime: Long = System.currentTimeMillis()
}
