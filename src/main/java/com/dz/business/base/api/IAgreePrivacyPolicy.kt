/*
 * Exposes whether the privacy policy has been agreed to, through one implementation resolved
 * lazily from ServiceLocator.
 */
package com.dz.business.base.api

import com.dz.foundation.base.service.locator.ServiceLocator
import com.dz.platform.common.service.IService

interface IAgreePrivacyPolicy: IService {
    fun hasAgreed(): Boolean

    companion object {
        /**
         * Resolved once on first access; get() returns this same object.
         */
        val instance: IAgreePrivacyPolicy by lazy {
            ServiceLocator.get(IAgreePrivacyPolicy::class.java) as IAgreePrivacyPolicy
        }

        /**
         * 静态方法获取服务实例
         */
        fun get(): IAgreePrivacyPolicy {
            return instance
        }
    }
}
