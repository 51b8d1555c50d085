/*
 * An event listener for RewardAd whose shown and closed hooks default to doing nothing.
 */
package com.dz.business.base.ad.reward

import com.dz.business.base.ad.callback.AdEventListener

interface RewardAdListener : AdEventListener<RewardAd> {
    fun onAdShown(ad: RewardAd) {
    }

    fun onAdClosed(ad: RewardAd) {
    }
}
