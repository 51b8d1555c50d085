package com.dz.business.ad.reward

import android.content.Context
import com.lanvivio.base.Sky.RewardSky
import com.dz.business.ad.callback.CallbackRegistry
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.ad.reward.RewardAd
import com.dz.business.base.ad.reward.RewardAdListener

/**
 * 激励广告封装类
 */
class RewardAdWrapper(loadParam: AdLoadParam) : RewardAd {
    // 广告加载参数
    private val param: AdLoadParam = loadParam
    // 广告信息对象，外部只读
    // Before bindSky there is no info yet; an empty one stands in.
    override fun getInfo(): RewardAdInfo = _info ?: RewardAdInfo()

    override fun getParam(): AdLoadParam = param
    // 是否处于加载中
    private var loading: Boolean = false
    // 广告信息
    private var _info: RewardAdInfo? = null
    // 广告回调注册器
    private var callback: CallbackRegistry<RewardAdListener>? = null
    // 底层 SDK 激励广告对象
    var rewardSky: RewardSky? = null
        /**
         * Only bindSky changes this, so info is rebuilt every time the sky changes.
         */
        private set

    /**
     * 绑定 SDK 广告对象，并填充业务侧广告信息
     * @param sky 底层激励广告对象
     */
    fun bindSky(sky: RewardSky?) {
        rewardSky = sky
        // Must follow the assignment, because fillInfo reads rewardSky.
        fillInfo()
    }

    /**
     * 释放当前广告的回调监听
     */
    fun releaseCallback() {
        // The registry's current listener is cleared before the reference is dropped, so it stops
        // receiving events.
        callback?.clearCurrent()
        callback = null
    }

    /**
     * 设置广告回调注册器
     */
    fun setCallback(callback: CallbackRegistry<RewardAdListener>?) {
        this.callback = callback
    }

    /**
     * 设置是否处于加载中
     */
    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    /**
     * 根据 SDK 广告对象填充广告信息
     */
    fun fillInfo(){
        val info = RewardAdInfo()
        val sky = rewardSky
        sky?.let {
            // 广告来源平台
            info.platform = it.getRealAdSourceName()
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
        // A null sky still yields an empty RewardAdInfo, so info is non-null after any fill.
        this._info = info
    }

    /**
     * 获取广告 eCPM
     * @return 广告 eCPM
     */
    override fun getEcpm(): Double {
        // 从策略信息获取 eCPM，异常时返回 0
        return try {
            rewardSky?.getStrategyInfo()?.getEcpmYuanStr()?.toDouble() ?: 0.0
        } catch (e: Exception) {
            0.0
        }
    }

    /**
     * 判断当前是否存在且有效
     * @param context 上下文
     * @return 广告是否存在且有效
     */
    fun isSkyValid(context: Context): Boolean {
        val sky = rewardSky
        // Read once so the null check and isValid see the same object.
        return sky != null && sky.isValid(context)
    }
}
