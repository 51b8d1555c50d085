/*
 * Runs a replenish pass that refills the ad buffer for one cache key by walking copyLoaderMatrix,
 * a list of per-layer sky queues. tryReplenishLoad copies state from a SkyLoader, and
 * loadNextLayerForReplenish then moves to the next layer. It skips layers that are empty or whose
 * skies are all buffered already, and loads the rest under a per-layer countdown timer. Results
 * come back through onReplenishLoaded or onReplenishFail. Once every unbuffered sky in the layer
 * has responded, or the timer fires, the next layer starts. After the bottom layer the walk wraps
 * to layer 0 and counts one loop, until the loop limit or the buffer size target stops it.
 */
package com.lanvivio.core.manager.loader

import com.lanvivio.base.Sky.Sky
import com.lanvivio.base.data.cache.AdBufferManager
import com.lanvivio.base.data.loadparam.LoaderParam
import com.lanvivio.base.data.loadparam.getAdCacheKey
import com.lanvivio.base.listener.sky.BaseSkyListener
import com.lanvivio.base.util.timer.CountDownTimer
import com.lanvivio.common.util.DzLog
import com.lanvivio.core.data.SeriesDataProvider
import com.lanvivio.core.data.enableReplenish
import com.lanvivio.core.data.getLayerTimeOut
import com.lanvivio.core.data.getReplenishCacheNum
import com.lanvivio.core.data.getReplenishLoopCount
import com.lanvivio.core.report.printDebugInfo
import com.lanvivio.core.report.trackReq2

/**
 * 补充层加载器
 */
internal class ReplenishLoader<SK : Sky<LS, LP>, LS : BaseSkyListener<*>, LP : LoaderParam<*, *>> {
    /**
     * Counts the wraps from the bottom layer back to the top. reachMaxReplenishLoopCount compares
     * it against the limit, and setReplenishNum stamps it on each loaded sky.
     */
    private var currentReplenishLoopCount: Int = 0//当前的循环次数
    /**
     * Only the bottom-layer log message reads this value; the stopping rule uses
     * currentReplenishLoopCount.
     */
    private var remainReplenishLoopCount: Int = 0//循环剩余次数
    /**
     * Assigned in loadNextLayerForReplenish. onReplenishReturn scans it to decide whether the
     * current layer is finished.
     */
    private lateinit var layerLoaderQueue: LoaderQueue<SK> //当前层级加载队列

    /**
     * Index into copyLoaderMatrix. -1 means no layer has been chosen yet, because
     * loadNextLayerForReplenish increments before indexing.
     */
    private var currentLayer = -1

    private lateinit var adLoaderParam: LP
    private lateinit var seriesDataProvider: SeriesDataProvider<LP, LS>
    private lateinit var skyLoader: SkyLoader<SK, LS, LP>
    /**
     * The setter replaces the contents in place, so the field keeps its own matrix object, which
     * holds the queues that were passed in.
     */
    var copyLoaderMatrix = AllSkyLoaderMatrix<SK>()
        set(value) {
            field.clear()
            field.addAll(value)
        }

    /**
     * One lazily created timer serves all layers; startLayerTimer reconfigures and restarts it
     * each time.
     */
    private val replenishLayerTimer by lazy { CountDownTimer() }

    private fun cancelLayerTimer() {
        replenishLayerTimer.cancel()
    }

    /**
     * Resetting the loop counters here makes each tryReplenishLoad start a fresh pass from the
     * SkyLoader's current layer.
     */
    private fun initParam(skyLoader: SkyLoader<SK, LS, LP>) {
        this.skyLoader = skyLoader
        currentLayer = skyLoader.currentLayer
        adLoaderParam = skyLoader.adLoaderParam
        seriesDataProvider = skyLoader.seriesDataProvider
        remainReplenishLoopCount = seriesDataProvider.getReplenishLoopCount()
        currentReplenishLoopCount = 0
    }

    /**
     * 判断是否是当前层级
     */
    private fun isCurrentLayer(sky: SK) = sky.layerNum == currentLayer

    /**
     * 加载下一层级的广告
     */
    private fun loadNextLayerForReplenish() {
        // Cancelling first keeps a pending timeout of the previous layer from advancing a second
        // time.
        cancelLayerTimer() //取消定时
        if (reachLimit()) return

        // 如果到底部了
        if (reachBottomLayer()) {
            // Wrap example with 3 layers: at currentLayer 2 the loop count rises and currentLayer
            // becomes -1. The recursive call then checks the limits again and moves to layer 0.
            DzLog.i(
                SkyLoader.tag,
                "位序层级已到底部, 循环剩余 ${remainReplenishLoopCount} / ${seriesDataProvider.getReplenishLoopCount()} 次"
            )
            // 可以从头开始
            remainReplenishLoopCount--
            currentReplenishLoopCount++
            currentLayer = -1 // 重置层级，下面会进行+1
            loadNextLayerForReplenish()
            return
        }

        // 这里会优先触发加载下一层的广告
        currentLayer++
        logCacheStatus()

        // getOrNull turns an index out of range into the empty case. Empty layers are skipped by
        // recursing to the next one.
        val queue = copyLoaderMatrix.getOrNull(currentLayer)
        if (queue == null || queue.isEmpty()) {
            DzLog.e(SkyLoader.tag, "currentLayer:${currentLayer} is empty")
            loadNextLayerForReplenish()
            return
        }
        layerLoaderQueue = queue

        val realLoadList = ArrayList<SK>()

        // Keeps only the skies whose agent_id is not in the buffer yet.
        layerLoaderQueue.forEach {
            if (!notInCache(it)) {
                return@forEach
            }
            realLoadList.add(it)
        }

        // 如果都在缓存 就走下一层级
        if (realLoadList.isEmpty()) {
            DzLog.d(SkyLoader.tag, "本层全部在缓存，请求下一层")
            loadNextLayerForReplenish()
            return
        }

        startRealLoad(realLoadList)
    }

    /**
     * 输出缓存状态
     */
    private fun logCacheStatus() {
        val replenishSize = seriesDataProvider.getReplenishCacheNum()
        DzLog.i(
            "SkyLoader",
            "目前缓存池填充率:${AdBufferManager.getSize(getAdCacheKey(adLoaderParam))}/$replenishSize",
        )
    }

    /**
     * 判断是否不在缓存
     */
    private fun notInCache(sky: SK): Boolean {
        return !AdBufferManager
            .contains(getAdCacheKey(adLoaderParam), sky.strategyInfo.agent_id)
    }

    private fun onReplenishReturn(sky: SK) {
        // Results from an earlier layer are ignored. Example: if the layer holds A (buffered), B
        // (failed, responded) and C (pending), it waits for C, and C's result starts the next
        // layer.
        if (isCurrentLayer(sky).not()) {
            DzLog.e(SkyLoader.tag, "不是当前层的广告，不处理 pSky:${sky.layerNum + 1} currentLayer:${currentLayer + 1}")
            return
        }

        val noCacheButCallbackSkyList = ArrayList<SK>()

        // 过滤出未进入缓存，且未返回的广告
        layerLoaderQueue.forEach {
            if (notInCache(it) && !it.isRespond) {
                noCacheButCallbackSkyList.add(it)
            }
        }

        noCacheButCallbackSkyList.forEach { }

        // 如果本层返回了所有广告，需要进入下一层
        if (noCacheButCallbackSkyList.isEmpty()) {
            DzLog.d(SkyLoader.tag, "本层全部返回，进入下一层")
            loadNextLayerForReplenish()
        }
    }

    /**
     * 是否已经加载到最底层
     */
    private fun reachBottomLayer(): Boolean {
        // For a matrix of 3 layers this is true once currentLayer reaches 2.
        return currentLayer >= copyLoaderMatrix.size - 1
    }

    /**
     * 是否达到限制
     */
    private fun reachLimit() = reachMaxReplenishLoopCount() || reachReplenishCacheCount()

    /**
     * 达到了最大补充轮次限制
     */
    private fun reachMaxReplenishLoopCount() =
        (currentReplenishLoopCount > seriesDataProvider.getReplenishLoopCount()).also {
            if (it) {
                DzLog.d("SkyLoader", "循环次数超限，不再请求")
            }
        }

    /**
     * 是否达到缓存上限
     */
    private fun reachReplenishCacheCount(): Boolean {
        // Stops once the buffer for this cache key holds at least the target, e.g. 3 ads against a
        // target of 3.
        val bufferedAdSize =
            AdBufferManager.getSize(getAdCacheKey(adLoaderParam))
        val replenishCacheNum = seriesDataProvider.getReplenishCacheNum()
        return (bufferedAdSize >= replenishCacheNum).also {
            if (it) {
                DzLog.i(
                    "SkyLoader",
                    ""
                )
                DzLog.i(
                    "SkyLoader",
                    "满足缓存容量，不再请求，目前:$bufferedAdSize, 预期数:$replenishCacheNum ${
                        AdBufferManager.getDebugBufferState(
                            getAdCacheKey(
                                adLoaderParam
                            )
                        )
                    }"
                )
            }
        }
    }

    // 在每次请求是，这层级都要重制一些雷参数
    private fun resetLoadState(loadList: List<SK>) {
        // Clears each sky's load state before it is requested again in this layer.
        loadList.forEach {
            it.resetLoadState()
        }
    }

    private fun startLayerTimer() {
        replenishLayerTimer.run {
            // The timeout comes per layer from getLayerTimeOut. When it expires, the walk advances
            // only if no limit has been reached.
            countDownMillis = seriesDataProvider.getLayerTimeOut(currentLayer).toLong()
            onFinish = {
                if (reachLimit().not()) {
                    DzLog.d(SkyLoader.tag, "层超时，进入下一层")
                    loadNextLayerForReplenish()
                }
            }
            start()
        }
    }

    private fun startRealLoad(loadList: List<SK>) {
        // The timer starts before any load, so a layer whose skies never answer still moves on.
        // Each sky is tagged with the loop number and the replenish flag before load().
        startLayerTimer()
        resetLoadState(loadList)

        skyLoader.trackReq2(loadList)
        loadList.forEach {
            it.setStartRequestTime()
            it.setReplenishNum(currentReplenishLoopCount)
            it.setLoadReplenish(true)
            it.printDebugInfo("replenish load >>")
            it.load()
        }
    }


    fun tryReplenishLoad(skyLoader: SkyLoader<SK, LS, LP>) {
        initParam(skyLoader)
        // If replenish is disabled, the parameters are still copied but no layer is loaded.
        if (seriesDataProvider.enableReplenish().not()) return
        loadNextLayerForReplenish()
    }

    /**
     * 补充层加载成功
     */
    fun onReplenishLoaded(pSky: SK) {
        // Marks the sky as replenish material before the layer-completion check.
        pSky.setMaterialFromReplenish()
        onReplenishReturn(pSky)
    }

    /**
     * 补充层加载失败
     */
    fun onReplenishFail(pSky: SK) {
        onReplenishReturn(pSky)
    }
}
