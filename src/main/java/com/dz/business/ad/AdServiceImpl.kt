/*
 * Implements AdService by forwarding each call to AdManager. bindActivity clears the page's cached
 * feed loaders, reportEvent sets the SDK channel code, onAdError preloads the ad position, and
 * release re-syncs user info. Splash and reward loaders are newly built on each call, while feed
 * loaders come from AdManager's per-page cache.
 */
package com.dz.business.ad

import com.dz.business.base.ad.AdService
import com.dz.business.base.ad.feed.FeedAdManager
import com.dz.business.base.ad.reward.RewardAdLoader
import com.dz.business.base.ad.splash.SplashAdLoader
import com.dz.business.base.ui.BaseActivity

class AdServiceImpl : AdService {

    override fun bindActivity(activity: BaseActivity<*, *>) {
        val pageId: String = activity.getActivityPageId()
        AdManager.clearLoaders(pageId)
    }

    override fun reportEvent(channelCode: String) {
        AdManager.setChannelCode(channelCode)
    }

    override fun splashAd(): SplashAdLoader {
        return AdManager.createSplashAdLoader()
    }

    override fun rewardAd(): RewardAdLoader {
        return AdManager.createRewardAdLoader()
    }

    override fun feedAd(activityPageId: String, adId: String): FeedAdManager {
        return AdManager.getFeedLoader(activityPageId, adId);
    }

    override fun onAdError(adId: String) {
        AdManager.preloadSeries(adId);
    }

    override fun setAdCount(i: Int) {
        // The value is treated as an environment type: 1 is pre-release, 2 is test, and any other
        // value is the host environment.
        AdManager.setEnvironment(i);
    }

    override fun release() {
        AdManager.syncUserInfo()
    }
}
