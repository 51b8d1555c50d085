/*
 * Declares ad routes: adUnlock and adUnlockTime use different keys, yet both return
 * AdUnlockIntent. The companion creates the router through Router as soon as it initializes, not
 * lazily, and getRouter() and get() return that one instance.
 */
package com.dz.business.base.ad

import com.dz.business.base.ad.intent.AdUnlockIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router
import com.dz.foundation.router.annotation.Route

interface AdMR : IModuleRouter {

    @Route(AD_UNLOCK)
    fun adUnlock(): AdUnlockIntent

    @Route(AD_UNLOCK_TIME)
    fun adUnlockTime(): AdUnlockIntent


    companion object {
        const val AD_UNLOCK = "ad_unlock"
        const val AD_VIDEO = "ad_video"
        const val AD_UNLOCK_TIME = "ad_unlock_time"

        private val router = Router.getInstance().createModuleRouter(AdMR::class.java)
        fun getRouter() = router
        fun get() = router
    }
}
