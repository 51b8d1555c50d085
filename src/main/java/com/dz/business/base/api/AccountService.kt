/*
 * An account service contract with a lazily resolved instance. The first access to instance or
 * get() asks DzServiceManager once, and that result, null included, is kept from then on.
 */
package com.dz.business.base.api

import com.dz.business.base.data.bean.UserInfo
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.service.ServiceTag

interface AccountService : ServiceTag {
    fun isLoggedIn(): Boolean

    fun saveToken(token: String)
    fun updateUserInfo(info: UserInfo)

    companion object {
        val instance : AccountService? by lazy {
            DzServiceManager.getService(AccountService::class.java) as AccountService?
        }

        fun get() : AccountService? {
            return instance
        }
    }
}
