/*
 * Defines the tracking service contract for errors, user info, source, channel and scene, backed
 * by one implementation resolved from ServiceLocator.
 */
package com.dz.business.base.api

import com.dz.business.base.data.bean.UserInfo
import com.dz.foundation.base.service.locator.ServiceLocator
import com.dz.platform.common.service.IService

interface BBaseTrack : IService {

    fun trackException(error: Exception, message: String)
    fun trackError(code: Int, message: String)
    fun updateUserInfo(info: UserInfo)
    fun setSource(value: String)
    fun setChannel(value: String)
    fun getSource():String
    fun getChannel():String
    fun setScene(value: String)

    companion object {
        // The locator lookup runs once, on first access, under lazy's default lock; a result that
        // is not a BBaseTrack makes the cast throw.
        val instance: BBaseTrack by lazy {
            ServiceLocator.get(BBaseTrack::class.java) as BBaseTrack
        }

        fun get(): BBaseTrack {
            return instance
        }
    }
}
