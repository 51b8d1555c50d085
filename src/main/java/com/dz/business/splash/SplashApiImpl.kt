/*
 * Reports the feature as enabled only after the privacy policy is agreed.
 */
package com.dz.business.splash

import com.dz.business.base.api.FeatureService
import com.dz.business.splash.data.SplashKV

class SplashApiImpl : FeatureService {

    override fun isEnabled(): Boolean {
        return SplashKV.agreePrivacyPolicy
    }

}
