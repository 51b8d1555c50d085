package com.dz.business.personal.util

import com.dz.business.base.data.AppDataKv
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.personal.ExitLoginCallback
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.data.ExitLoginBean
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.bridge.util.AppManager
import com.dz.business.personal.network.ExitLoginRequest
import com.dz.business.personal.network.PersonalApi
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException

class ExitLoginHelper {

    companion object {
        // 封装退出登录请求方法
        fun exitLogin(callback: ExitLoginCallback): ExitLoginRequest {

            // The handlers are attached before execute. The request is returned so the caller
            // keeps a handle on it.
            val request: ExitLoginRequest = PersonalApi.get().getSettings().setOaid()
                .onResult { onExitSuccess(callback, it) }
                .onError { onExitError(callback, it) }

            request.execute() // 发起请求
            return request
        }

        // 退出登录成功回调
        fun onExitSuccess(it: ExitLoginCallback, response: HttpResponseModel<ExitLoginBean>) {
            // When data is null, neither onSuccess nor onError fires, and the token and login
            // state stay as they were.
            val exitLoginBean = response.data ?: return

            // Local logout runs before the callback, so the caller already sees the cleared token,
            // the saved user info and the new login state.
            handleExitLogin(exitLoginBean)
            it.onSuccess(exitLoginBean)
        }

        // 退出登录错误回调
        fun onExitError(it: ExitLoginCallback, exception: RequestException) {
            // Only network errors reach onError; no local state is changed on failure.
            it.onError(exception)
        }

        /**
         * 处理退出登录逻辑
         * @param exitLoginBean
         */
        fun handleExitLogin(exitLoginBean: ExitLoginBean) {
            // 1. 清除登录状态
            AppDataKv.token = ""
            // 2. 保存配置信息
            exitLoginBean.configVo?.apply { BaseConfigUtils.applyConfigInfo(this) }
            // 3. 保存用户信息
            exitLoginBean.userInfoVo?.apply { UserInfoUtil.saveUserInfo(this) }
            // 4. 设置登录状态
            PersonalME.get().loginStatusEvent().postEvent(1)
            // 5. 打开书架
            AppManager.openShelf()
        }
    }

}
