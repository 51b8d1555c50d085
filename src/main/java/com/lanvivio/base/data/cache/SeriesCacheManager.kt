package com.lanvivio.base.data.cache

import com.lanvivio.base.data.bean.AdStrategyMatrixBean
import com.lanvivio.base.data.bean.getCacheKeepLiveMs
import com.lanvivio.base.util.Frequency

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

    @Synchronized
    internal fun peek(slotId: String): AdStrategyMatrixBean? = cache[slotId]?.bean
}

/**
 * The day's count of splashes shown without an ad at positionId, limited by the slot's
 * screen_limit_count in its last series (0 while none is cached).
 */
fun limitNoAdCntPerDay(positionId: String): Frequency.AdPerDayLimit =
    Frequency.AdPerDayLimit("no_ad_cnt", SeriesCacheManager.peek(positionId)?.ext?.screen_limit_count ?: 0)
