/*
 * Wraps one SDK splash object for the business layer. bindSky stores the object and builds a
 * SplashAdInfo snapshot from it, showIn draws it into a container, and isSkyValid reports whether
 * it can still be used. The manager attaches its shared show-callback registry with setCallback
 * and detaches it with releaseCallback.
 */
package com.dz.business.ad.splash

import android.app.Application
import android.widget.FrameLayout
import com.lanvivio.base.Sky.SplashSky
import com.dz.business.ad.callback.CallbackRegistry
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.ad.splash.SplashAd
import com.dz.business.base.ad.splash.SplashAdShowListener

class SplashAdWrapper(loadParam: AdLoadParam) : SplashAd{
    private val param: AdLoadParam = loadParam
    // Before bindSky there is no info yet; an empty one stands in.
    override fun getInfo(): SplashAdInfo = _info ?: SplashAdInfo()

    override fun getParam(): AdLoadParam = param
    private var callback: CallbackRegistry<SplashAdShowListener>? = null
    private var _info: SplashAdInfo? = null
    private var sky: SplashSky? = null

    fun bindSky(splashSky: SplashSky?) {
        this.sky = splashSky
        fillInfo()
    }

    fun releaseCallback(){
        callback?.clearCurrent()
        callback = null
    }

    fun setCallback(callback: CallbackRegistry<SplashAdShowListener>?) {
        this.callback = callback
    }

    /**
     * Builds a fresh SplashAdInfo and assigns _info only once it is complete. With no sky, the
     * result is an empty info.
     */
    fun fillInfo(){
        val info = SplashAdInfo()
        val sky = sky
        sky?.let {
            // 广告来源平台
            info.platform = it.getRealAdSourceName()
            // A source name S becomes S_LOCAL_CACHE when the material was served from cache.
            if (it.isMaterialFromCache()) {
                info.platform += "_LOCAL_CACHE"
            }
            // SDK 版本
            info.iconUrl = it.getSkyApi().getSdkVersion()
            // 当前广告代码位 ID
            info.description = it.getSlotId()
            // eCPM
            info.ecpm = getEcpm()
            // 视频时长
            info.rank = it.getVideoTime()
            // 策略渠道类型
            info.subtitle = it.getStrategyInfo().getChn_type()
            // 策略层级
            info.bannerUrl = it.getStrategyInfo().getLayer().toString()
            // 当前代码位下标
            info.idIndex = it.getStrategyInfo().getCurrentIdIndex().toString()
            // 渠道类型-层级-下标
            info.jumpUrl = "${info.subtitle}-${info.bannerUrl}-${info.idIndex}"
            // 上报素材相关字段
            info.applyUploadHost(it.getUploadHostBean())
        }
        this._info = info
    }

    override fun getEcpm(): Double {
        // A missing sky, strategy or string gives 0.0. A string such as "1.25" gives 1.25.
        return sky?.getStrategyInfo()?.getEcpmYuanStr()?.toDouble() ?: 0.0
    }

    fun showIn(containerView: FrameLayout) {
        sky?.show(containerView)
    }

    fun isSkyValid(application: Application): Boolean {
        // A null sky gives a null status, which counts as invalid.
        val skyStatus = sky?.isValid(application)
        return skyStatus!=null && skyStatus
    }
}
