/*
 * Holds one persisted privacy-consent flag, agreePrivacyPolicy, which defaults to false and is
 * stored under keyPrefix.
 */
package com.dz.business.splash.data

import com.dz.foundation.base.data.kv.KVGroup

object SplashKV : KVGroup {

    var agreePrivacyPolicy by createPreference("agreePrivacyPolicy", false)

    override val keyPrefix: String
        get() = "com.dz.business.splash.data.SplashKV"
}
