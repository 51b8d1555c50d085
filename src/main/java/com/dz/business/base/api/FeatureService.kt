/*
 * A contract with a single isEnabled check. Its lazy instance resolves through DzServiceManager on
 * first access and then keeps that result, even null.
 */
package com.dz.business.base.api

import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.service.ServiceTag

interface FeatureService : ServiceTag {
    fun isEnabled(): Boolean
    companion object {
        val instance : FeatureService? by lazy {
            DzServiceManager.getService(FeatureService::class.java) as FeatureService?
        }

        fun get() : FeatureService? {
            return instance
        }
    }
}
