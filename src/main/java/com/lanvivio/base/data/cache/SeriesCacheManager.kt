package com.lanvivio.base.data.cache

import com.lanvivio.base.data.bean.AdStrategyMatrixBean
import com.lanvivio.base.data.bean.getCacheKeepLiveMs

/**
 * The last series answered per slot, kept for the time the series says (getCacheKeepLiveMs), so
 * a load within it needs no request.
 */
object SeriesCacheManager {

    private class Entry(val bean: AdStrategyMatrixBean, val time: Long)

    private val cache = HashMap<String, Entry>()

    @Synchronized
    fun putToCache(slotId: String, bean: AdStrategyMatrixBean) {
        cache[slotId] = Entry(bean, System.currentTimeMillis())
    }

    /**
     * The cached series of slotId while it is alive, marked as from cache; null otherwise.
     */
    @Synchronized
    fun getFromCache(slotId: String): AdStrategyMatrixBean? {
        val entry = cache[slotId] ?: return null
        if (System.currentTimeMillis() - entry.time >= entry.bean.getCacheKeepLiveMs()) {
            cache.remove(slotId)
            return null
        }
        return entry.bean.also { it.isFromCache = true }
    }
}
