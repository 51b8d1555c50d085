/*
 * A contract for feed ads. Ads are requested with a FeedAdLoadCallback or loaded with a plain
 * Boolean result, looked up from cache or checked for readiness by id, rendered into a container,
 * and released through recycle.
 */
package com.dz.business.base.ad.feed

import android.app.Activity
import android.view.ViewGroup
import com.dz.business.base.ad.data.AdLoadParam

/**
 * 信息流广告管理器。
 */
interface FeedAdManager {
    fun requestAd(activity: Activity, param: AdLoadParam, callback: FeedAdLoadCallback)
    fun loadAd(activity: Activity, param: AdLoadParam, callback: (Boolean) -> Unit)
    fun getCachedAd(adId: String): FeedAd?
    fun isAdReady(adId: String): Boolean
    fun renderAd(container: ViewGroup, ad: FeedAd, listener: FeedAdListener)
    fun recycle()
}
