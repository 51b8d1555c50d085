/*
 * Loads interstitial ads for the SkyLoader base class and reuses an ad from AdBufferManager when
 * possible. An ad is found by the cache key of adLoaderParam plus the strategy's agent_id, and it
 * is reused only while it is still valid for the context activity. Otherwise a new ad is created
 * from the SkyApi. configToLoad then either reports an already-loaded cached ad through its
 * listener or starts a real request with sky.load().
 */
package com.lanvivio.core.manager.loader

import com.lanvivio.base.Sky.InterstitialSky
import com.lanvivio.base.api.sky.GroMoreApi
import com.lanvivio.base.api.sky.SkyApi
import com.lanvivio.base.data.bean.sky.RewardCloseParams
import com.lanvivio.base.data.bean.sky.StrategyInfo
import com.lanvivio.base.data.cache.AdBufferManager
import com.lanvivio.base.data.loadparam.InterstitialSkyLoadParam
import com.lanvivio.base.data.loadparam.getAdCacheKey
import com.lanvivio.base.listener.sky.InterstitialMixListener
import com.lanvivio.base.listener.sky.InterstitialSkyLoadListener
import com.lanvivio.base.listener.sky.SkyListener
import com.lanvivio.base.util.AppUtil
import com.lanvivio.common.util.DzLog
import org.json.JSONException

internal class InterstitialLoader : SkyLoader<InterstitialSky, InterstitialSkyLoadListener, InterstitialSkyLoadParam>() {

    /**
     * Returned by getDefaultInterceptorListener. Every callback body is empty, so the default
     * interceptor does nothing on any event.
     */
    private var interstitialSkyListener: InterstitialMixListener =
        object : InterstitialMixListener {
            override fun onClick(sky: InterstitialSky?) {
            }

            override fun onClose(
                sky: InterstitialSky?,
                params: RewardCloseParams?
            ) {
            }

            override fun onFail(sky: InterstitialSky?, message: String, errorCode: String) {
            }

            override fun onLoaded(interstitialSky: InterstitialSky) {
            }

            override fun onNoReward(interstitialSky: InterstitialSky) {
            }

            override fun onReward(interstitialSky: InterstitialSky) {
            }

            override fun onShow(sky: InterstitialSky?) {
            }

            override fun onStartLoad(sky: InterstitialSky?) {

            }

            override fun onVideoComplete(sky: InterstitialSky?) {
            }

            override fun onVideoStart(sky: InterstitialSky?) {
            }

        }

    /**
     * Tells the base class which listener interface type this loader works with.
     */
    override fun getListenerInterface(): Class<out InterstitialSkyLoadListener> =
        InterstitialSkyLoadListener::class.java


    @Throws(JSONException::class)
    fun load() {
        // Starts a load with the parameter and listener objects held by the base class.
        super.load(adLoaderParam, adLoadListener)
    }

    override fun setInterceptInteractionListener(sky: InterstitialSky, where: String) {
    }

    override fun configToLoad(sky: InterstitialSky) {
        // 已从缓存加载好的广告无需再次请求
        if (sky.isLoaded && sky.isMaterialFromCache) {
            // A cached ad that is already loaded only gets its onLoaded callback, handed to
            // AppUtil.post rather than called inline. The return then skips sky.load(), so no
            // second network request is made.
            AppUtil.post {
                sky.listener?.onLoaded(sky)
            }
            return
        }
        sky.load()
    }

    override fun createSkyOrFromCache(
        strategyInfo: StrategyInfo,
        skyApi: SkyApi,
        where: String?
    ): InterstitialSky? {
        // 查找缓存池是否有广告， 使用广告
        val bufferedAd = AdBufferManager
            .getBufferedAd(getAdCacheKey(adLoaderParam), strategyInfo.agent_id)
        // A buffered ad is cast to InterstitialSky and marked as cache material before its
        // validity is checked.
        if (bufferedAd != null) {
            val interstitialSky = (bufferedAd.sky as InterstitialSky)
            interstitialSky.setMaterialFromCache()

            // With no context this returns null instead of falling back to the network, and the
            // buffered entry is left in place.
            val activity = adLoaderParam.context ?: return null

            // 放入缓存后机会被使用，这时需要判断广告是否已经失效，失效后就要请求新的了
            if (!interstitialSky.isValid(activity)) {
                DzLog.i("SkyLoader", "缓存的广告已经失效")
                // Removing the expired entry keeps later lookups for this key and agent_id from
                // returning the same invalid ad.
                AdBufferManager.remove(
                    getAdCacheKey(adLoaderParam),
                    strategyInfo.agent_id
                )
                //缓存无效 走请求流程
                return createSkyFromNet(skyApi, strategyInfo)
            } else {
                DzLog.d(tag, "复用缓存sky：${strategyInfo.chn_slot_id}")
                return interstitialSky
            }
        } else {
            //缓存没有，准备走请求流程
            return createSkyFromNet(skyApi, strategyInfo)
        }
    }


    private fun createSkyFromNet(skyApi: SkyApi, strategyInfo: StrategyInfo): InterstitialSky {
        // Only GroMoreApi receives the strategyInfo. Every other API builds the ad from the
        // position id alone.
        return when (skyApi) {
            is GroMoreApi -> {
                skyApi.getInterstitialLoader(adLoaderParam.adPositionId, strategyInfo)
            }

            else -> skyApi.getInterstitialLoader(adLoaderParam.adPositionId)
        }
    }


    override fun getDefaultInterceptorListener(): SkyListener<InterstitialSky> {
        return interstitialSkyListener
    }
}
