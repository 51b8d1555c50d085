/*
 * Logs in with a token. init starts ShanYanLogin unless the stored settings have turned one-key
 * login off. tokenLogin sends the token and routes success and failure to LoginBaseVM's handlers
 * with code 4.
 */
package com.dz.business.personal.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.personal.intent.LoginIntent
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.personal.data.LoginResponseBean
import com.dz.business.personal.data.PersonalSettingsStore
import com.dz.business.personal.network.PersonalApi
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.login.shanyan.ShanYanLogin

class LoginEntranceVM : LoginBaseVM<LoginIntent>() {

    companion object {
        fun init(appId: String) {
            //是否关闭了闪验一键登录
            if (PersonalSettingsStore.oneKeyLoginClosed) return
            ShanYanLogin.init(appId)
        }
    }

    fun tokenLogin(token: String) {
        PersonalApi.get()
            .login()
            .setTokenLogin(token)
            .onResult { handleLoginResponse(it) }
            .onError { handleLoginError(it) }
            .execute()
    }

    private fun handleLoginError(it: RequestException) {
        handleLoginFailure(4, it)
    }

    /**
     * This one-argument private method forwards to the two-argument base handler by overload, so
     * the call inside it is not recursive.
     */
    private fun handleLoginResponse(it: HttpResponseModel<LoginResponseBean>) {
        handleLoginResponse(4, it)
    }
}
