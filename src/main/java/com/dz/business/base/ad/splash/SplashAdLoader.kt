/*
 * A splash ad contract. load delivers a SplashAd through a callback, show places it in a
 * FrameLayout with a listener, and getAd finds one by id.
 */
package com.dz.business.base.ad.splash

import android.app.Activity
import android.widget.FrameLayout
import com.dz.business.base.ad.data.AdLoadParam

interface SplashAdLoader {
    fun load(activity: Activity, param: AdLoadParam, callback: SplashAdLoadCallback)
    fun show(ad: SplashAd, container: FrameLayout, listener: SplashAdShowListener)
    fun getAd(adId: String): SplashAd?
    fun recycle()
}
