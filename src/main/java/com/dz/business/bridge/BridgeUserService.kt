/*
 * Implements AccountService by forwarding to UserService and AdService, each fetched at call time,
 * so a missing service turns that step into a skipped safe call. updateUserInfo stores the info
 * first and only then releases the AdService.
 */
package com.dz.business.bridge

import com.dz.business.base.ad.AdService
import com.dz.business.base.api.AccountService
import com.dz.business.base.api.UserService
import com.dz.business.base.data.bean.UserInfo

class BridgeUserService : AccountService {
    override fun updateUserInfo(userInfo: UserInfo) {
        val userService = UserService.get()
        userService?.setUserInfo(userInfo)
        val adService = AdService.getService()
        adService?.release()
    }

    override fun isLoggedIn(): Boolean {
        val adService = AdService.getService()
        return adService != null
    }

    override fun saveToken(channelCode: String) {
        val adService = AdService.getService()
        adService?.reportEvent(channelCode)
    }

}
