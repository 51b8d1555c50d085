/*
 * An event listener for FeedAd whose load and click hooks default to doing nothing.
 */
package com.dz.business.base.ad.feed

import com.dz.business.base.ad.callback.AdEventListener

interface FeedAdListener : AdEventListener<FeedAd> {
    fun onAdLoaded(ad: FeedAd) {
    }

    fun onAdClicked(ad: FeedAd) {
    }
}
