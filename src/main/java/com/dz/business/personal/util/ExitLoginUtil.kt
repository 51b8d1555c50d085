/*
 * Exits login by sending the request from PersonalNetwork.fetchSettings. When a response carries
 * data, it resets local state and then notifies the caller, while errors go straight to
 * callback.onFail.
 */
package com.dz.business.personal.util

import com.dz.business.base.data.BaseDataStore
import com.dz.business.base.personal.ExitLoginCallback
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.data.ExitLoginBean
import com.dz.business.base.utils.AppConfigUtil
import com.dz.business.bridge.util.AppManager
import com.dz.business.personal.network.ExitLoginRequest
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse

class ExitLoginUtil {
    companion object {
        /**
         * Handlers are attached after prepare and before doRequest, and the request is returned so
         * the caller keeps a handle on it.
         */
        fun doExitLogin(callback: ExitLoginCallback): ExitLoginRequest {
            val exitLogin = PersonalNetwork.getSharedInstance()
                .fetchSettings().prepare()
                .onResponse {
                    // When data is null, no local state changes and no callback method runs.
                    it.data?.let { exitLoginData ->
                        applyExitLoginData(exitLoginData)
                        callback.onSuccess(exitLoginData)
                    }
                }.onError {
                    callback.onFail(it)
                }
            exitLogin.doRequest()
            return exitLogin
        }

        private fun applyExitLoginData(data: ExitLoginBean) {
            // Overwrites the stored token with an empty string, then saves config and user info
            // only when each one is present.
            BaseDataStore.saveUserToken("")
            data.configVo?.run {
                AppConfigUtil.saveConfigInfo(this)
            }
            data.userInfoVo?.run {
                UserInfoUtil.saveUserInfo(this)
            }
            PersonalME.get().loginStatusEvent().postEvent(1)
            AppManager.onExitLogin()
        }
    }
}
