/*
 * Defines the ad service contract: setting the ad count, reporting events, binding an activity,
 * release, error reporting, and loaders for splash, reward and feed ads. The companion asks
 * DzServiceManager for the implementation once, when it initializes. getService() returns that
 * result, which is nullable, so callers must handle null.
 */
package com.dz.business.base.ad

import com.dz.business.base.ad.feed.FeedAdManager
import com.dz.business.base.ad.reward.RewardAdLoader
import com.dz.business.base.ad.splash.SplashAdLoader
import com.dz.business.base.ui.BaseActivity
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.service.ServiceTag

interface AdService : ServiceTag {

    fun setAdCount(adCount: Int)

    /**
     * 上报埋点事件
     *
     * @param eventName 事件名称
     */
    fun reportEvent(eventName: String)

    fun bindActivity(activity: BaseActivity<*, *>)

    fun release()

    fun onAdError(msg: String)

    fun splashAd(): SplashAdLoader

    fun rewardAd(): RewardAdLoader

    fun feedAd(adId: String, from: String): FeedAdManager

    companion object ServiceHolder {
        private val service = DzServiceManager.getService(AdService::class.java)
        fun getService(): AdService? = service
    }
}
