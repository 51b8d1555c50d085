package com.lanvivio.base.data.cache

import com.lanvivio.base.Sky.Sky
import com.lanvivio.common.util.DzLog

/**
 * The pool of loaded skies that were not shown, per ad cache key, one per agent_id, highest ecpm
 * first. A later load of the same position takes them instead of requesting again.
 */
object AdBufferManager {

    private val buffers = HashMap<String, MutableList<BufferedAd>>()
    private val adListeners = HashMap<String, Any>()

    private fun list(key: String): MutableList<BufferedAd> = buffers.getOrPut(key) { ArrayList() }

    /**
     * Puts sky in the pool of key, replacing the entry of the same agent_id.
     */
    @Synchronized
    fun put(key: String, sky: Sky<*, *>, layer: Int) {
        val list = list(key)
        list.removeAll { it.sky.agentId == sky.agentId }
        sky.putTime = System.currentTimeMillis()
        list.add(BufferedAd(sky, layer))
        list.sortByDescending { it.sky.ecpm }
    }

    @Synchronized
    fun getBufferedAd(key: String, agentId: String?): BufferedAd? =
        buffers[key]?.firstOrNull { it.sky.agentId == agentId }

    @Synchronized
    fun contains(key: String, agentId: String?): Boolean = getBufferedAd(key, agentId) != null

    @Synchronized
    fun getAll(key: String): List<BufferedAd> = ArrayList(buffers[key].orEmpty())

    @Synchronized
    fun getSize(key: String): Int = buffers[key]?.size ?: 0

    @Synchronized
    fun remove(key: String, agentId: String?) {
        buffers[key]?.removeAll { it.sky.agentId == agentId }
    }

    /**
     * Takes the won sky out of the pool, so no later load shows it again.
     */
    @Synchronized
    fun removeWinner(key: String, agentId: String?) {
        DzLog.d("SkyLoader", "移除胜出的缓存广告 key:$key agentId:$agentId")
        remove(key, agentId)
    }

    /**
     * Removes the buffered ad of agentId when its style is not one of styles; true if removed.
     */
    @Synchronized
    fun removeBySkyStyle(key: String, agentId: String?, styles: List<Int>?): Boolean {
        val ad = getBufferedAd(key, agentId) ?: return false
        if (styles?.contains(ad.sky.strategyInfo.style_type) == true) return false
        remove(key, agentId)
        return true
    }

    @Synchronized
    fun getCurrLayerAgentIds(key: String, layer: Int): List<String> =
        buffers[key].orEmpty().filter { it.layer == layer }.mapNotNull { it.sky.agentId }

    fun putAdListener(key: String, listener: Any) {
        adListeners[key] = listener
    }

    fun getAdListener(key: String): Any? = adListeners[key]

    fun removeAdListener(key: String) {
        adListeners.remove(key)
    }

    @Synchronized
    fun getDebugBufferState(key: String): String =
        buffers[key].orEmpty().joinToString(prefix = "[", postfix = "]") {
            "${it.sky.agentId}:${it.sky.ecpm}:L${it.layer + 1}"
        }
}
