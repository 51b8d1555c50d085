/*
 * A contract for setting and reading the user id and token, storing the phone and UserInfo, and
 * reporting login results, request errors and other exceptions.
 */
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
        // Looked up on each access, so a service registered after an earlier lookup is found.
        val instance : UserService?
            get() = DzServiceManager.getService(UserService::class.java) as UserService?

        fun get() : UserService? {
            // This delegates to the instance getter, so every call repeats the service lookup and
            // returns null until a UserService is registered.
            return instance
        }
    }
}
