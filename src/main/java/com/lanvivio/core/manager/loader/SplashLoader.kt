/*
 * Loads splash ads for each ad strategy, reusing a still-valid buffered ad when one exists and
 * otherwise creating a new one from the strategy's SkyApi. createSkyOrFromCache decides where the
 * sky comes from. configToLoad then either reports an already-loaded cached sky straight to its
 * listener or starts a real load. After bidding, reportWinTracker saves the first winner's source
 * type and eCPM to shared preferences. The default interceptor listener ignores every callback.
 */
package com.lanvivio.core.manager.loader

import android.app.Activity

import com.lanvivio.base.Sky.Sky
import com.lanvivio.base.Sky.SplashSky
import com.lanvivio.base.Sky.inEcpm
import com.lanvivio.base.api.sky.GroMoreApi
import com.lanvivio.base.api.sky.SkyApi
import com.lanvivio.base.data.bean.sky.StrategyInfo
import com.lanvivio.base.data.cache.AdBufferManager
import com.lanvivio.base.data.loadparam.getAdCacheKey
import com.lanvivio.base.data.loadparam.SplashSkyLoadParam
import com.lanvivio.base.listener.sky.SplashSkyListener
import com.lanvivio.base.util.AppUtil
import com.lanvivio.base.util.SharedPreferencesUtil
import com.lanvivio.common.util.DzLog

import org.json.JSONException

class SplashLoader :
    SkyLoader<SplashSky, SplashSkyListener, SplashSkyLoadParam>() {

    /**
     * Listener handed out by getDefaultInterceptorListener; every callback ignores the event, and
     * the series and wakeup callbacks defer to the interface defaults.
     */
    private val defaultInterceptorListener = object : SplashSkyListener {


        override fun onStartLoad(sky: SplashSky?) {

        }

        override fun onLoaded(splashSky: SplashSky) {

        }

        override fun onShow(splashSky: SplashSky) {

        }

        override fun onFail(sky: SplashSky?, errorCode: String?, errorMsg: String?) {

        }

        override fun onClose(splashSky: SplashSky) {

        }

        override fun onClick(splashSky: SplashSky) {

        }

        override fun onSeriesStartLoad() {
            super.onSeriesStartLoad()
        }

        override fun onSeriesEndLoad() {
            super.onSeriesEndLoad()
        }

        override fun onWakeupReturn() {
            super.onWakeupReturn()
        }

        override fun onDownloadStart() {

        }

        override fun onDownloadFinish(downloadTimeMs: String?) {

        }

        override fun onInstallStart() {

        }

        override fun onInstalled() {

        }

        override fun onInstallFail() {

        }

    }

    override fun getListenerInterface(): Class<out SplashSkyListener> {
        return SplashSkyListener::class.java
    }


    @Throws(JSONException::class)
    fun load() {
        // Takes no arguments and passes the loader's own adLoaderParam and adLoadListener to the
        // inherited load.
        super.load(adLoaderParam, adLoadListener)
    }


    override fun reportWinTracker(skys: List<Sky<*, *>>) {
        super.reportWinTracker(skys)
        // Only the first sky counts as the winner; on an empty list nothing is written, so the
        // previously stored type and eCPM stay.
        if (skys.isNotEmpty()) {
            SharedPreferencesUtil.getInstance().putInt(
                "splash_win_type",
                skys[0].skySource.skyType
            )
            SharedPreferencesUtil.getInstance().putInt(
                "splash_win_ecpm",
                skys[0].inEcpm
            )
        }
    }


    override fun configToLoad(sky: SplashSky) {
        // 已加载的缓存物料直接回调onLoaded，否则正常加载
        if (sky.isLoaded && sky.isMaterialFromCache()) {
            // The cached sky's onLoaded goes through AppUtil.post rather than being called inline;
            // if the sky has no listener, no one is notified.
            AppUtil.post {
                sky.listener?.onLoaded(sky)
            }
        } else {
            sky.load()
        }
    }

    override fun createSkyOrFromCache(strategyInfo: StrategyInfo, skyApi: SkyApi, desc: String?): SplashSky? {
        var splashSky: SplashSky?
        // 查找缓存的广告
        val bufferedAd = AdBufferManager.getBufferedAd(adLoaderParam.getAdCacheKey(), strategyInfo.agent_id)
        if (bufferedAd != null) {
            splashSky = bufferedAd.sky as SplashSky
            // The sky is flagged as cached material before validation; configToLoad later reads
            // this flag to skip a reload.
            splashSky.setMaterialFromCache()
            // With no context the method returns null and leaves the buffered entry where it is.
            val activity = adLoaderParam.context ?: return null
            if (!splashSky.isValid(activity)) {
                DzLog.i("SkyLoader", "缓存的广告已经失效")
                // The stale entry is removed before a replacement is built, so it cannot be handed
                // out again.
                AdBufferManager.remove(adLoaderParam.getAdCacheKey(), strategyInfo.agent_id)
                splashSky = createSkyFromNet(skyApi, strategyInfo)
            } else {
                DzLog.d(SkyLoader.tag, "复用缓存sky：${strategyInfo.chn_slot_id}")
            }
        } else {
            // 没有可用缓存，创建新Sky
            splashSky = createSkyFromNet(skyApi, strategyInfo)
        }
        return splashSky
    }


    private fun createSkyFromNet(api: SkyApi, strategy: StrategyInfo): SplashSky {
        // 创建新的sky
        var splashSky = if (api is GroMoreApi) {
            api.getSplashSkyLoader(adLoaderParam.getAdPositionId(), strategy)
        } else {
            api.getSplashSkyLoader(adLoaderParam.getAdPositionId())
        }
        return splashSky
    }

    override fun getDefaultInterceptorListener(): SplashSkyListener {
        return defaultInterceptorListener
    }

    companion object {
        /**
         * 注册可点击的开屏广告，当前为空实现
         */
        @JvmStatic
        fun registerClickSplash(activity: Activity, listener: SplashSky.ClickEyeSplashListener?) {
        }
    }

}
