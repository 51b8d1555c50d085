/*
 * Defines a bridge service that takes user info and string dispatches and reports whether it is
 * ready; one implementation is resolved lazily from ServiceLocator and shared.
 */
package com.dz.business.base.api

import com.dz.business.base.data.bean.UserInfo
import com.dz.foundation.base.service.locator.ServiceLocator
import com.dz.platform.common.service.IService

interface BridgeMS : IService {
    fun syncUserInfo(info: UserInfo)
    fun dispatch(value: String)
    fun isReady(): Boolean

    companion object {
        val instance: BridgeMS by lazy {
            ServiceLocator.get(BridgeMS::class.java) as BridgeMS
        }

        fun get(): BridgeMS {
            return instance
        }
    }
}
