package com.dz.business.base.api

import com.dz.business.base.data.bean.UserInfo
import com.dz.foundation.base.service.DzServiceManager
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.service.ServiceTag

interface UserService : ServiceTag {
    fun setUserId(userId : String)
    fun setPhone(phone : String)
    fun getUserId() : String
    fun getToken() : String
    fun setToken(token : String)
    fun setUserInfo(userInfo: UserInfo)
    fun onLoginResult(code : Int , msg : String)
    fun onRequestError(ex : RequestException)
    fun reportError(ex: Exception, reason : String)

    companion object {
        // lazy resolves the service once, on first access, and caches the result even when it is
        // null, so a service registered later is never returned.
        val instance : UserService? by lazy {
            DzServiceManager.getService(UserService::class.java) as UserService?
        }

        fun get() : UserService? {
            return instance
        }
    }
}
