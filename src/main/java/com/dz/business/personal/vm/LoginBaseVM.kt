/*
 * Handles login results: wechatLogin sends the code and routes its response or failure, as type 1,
 * into handleLoginResponse or handleLoginFailure, which callers may also invoke with other types.
 * Outcomes appear as codes on loginStatus, with errorMessage and loginResponse for observers to
 * read.
 */
package com.dz.business.personal.vm

import com.dz.business.base.data.AppDataKv
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.data.LoginResponseBean
import com.dz.business.personal.network.PersonalApi
import com.dz.business.personal.util.UserInfoUtil
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.onStart
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent

open class LoginBaseVM<RI : RouteIntent> : PageVM<RI>() {
    companion object {
        private const val TAG = "login"
    }

    var loginType: Int = 0
        private set
    val loginStatus = CommLiveData<Int>()
    /**
     * Set before loginStatus becomes 2, so observers of that code can read it.
     */
    var errorMessage = ""

    var loginResponse: LoginResponseBean? = null
        private set

    fun wechatLogin(code:String) {
        PersonalApi.get().login()
            .setWechatLogin(code)
            .onFinish { showLoading() }
            .onResult { onLoginResponse(it) }
            .onError { onLoginError(it) }
            .onStart { hideLoading() }
            .execute()
    }

    private fun onLoginResponse(it: HttpResponseModel<LoginResponseBean>) {
        handleLoginResponse(1, it)
    }

    private fun showLoading() {
        statusComponent.asLoading().dispatch()
    }

    private fun hideLoading() {
        statusComponent.asHidden().dispatch()
    }

    private fun onLoginError(it: RequestException) {
        handleLoginFailure(1, it)
    }

    fun handleLoginResponse(
        type: Int,
        response: HttpResponseModel<LoginResponseBean>
    ) {
        // Type and data are stored before any check, so a response without data nulls
        // loginResponse and posts nothing.
        this.loginType = type
        this.loginResponse = response.data

        response.data?.let {
            when (it.status) {
                0 -> { //0表示登录失败
                    // The server's msg replaces the default failure text when present.
                    var loginErrorMsg = "登录失败"
                    LogUtil.log(TAG, "登录失败")
                    loginResponse?.apply {
                        msg?.apply { loginErrorMsg = this }
                    }
                    errorMessage = loginErrorMsg
                    loginStatus.setValue(2)
                    // 透传登录状态
                    PersonalME.get().loginStatusEvent().postEvent(0)
                }
                3 -> { // 登录成功，需要选择登录账号
                    LogUtil.log(TAG, "登录成功，需要选择登录账号")
                    // Posts 6 only; no token or user info is saved.
                    loginStatus.value = 6
                }
                else -> {
                    LogUtil.log(TAG, "登录成功")
                    // Any status other than 0 and 3 counts as success: a non-null token is stored,
                    // and user info from loginUserInfo, else userInfoVo, is saved; the login and
                    // refresh events go out only when one of them exists.
                    loginStatus.setValue(3)
                    it.token?.apply {
                        AppDataKv.token = this
                    }
                    (it.loginUserInfo ?: it.userInfoVo)?.let { userInfo ->
                        UserInfoUtil.saveUserInfo(userInfo)
                        // 透传登录状态
                        PersonalME.get().loginStatusEvent()
                            .postEvent(1)
                        // The account page (AccountSecurityActivity) redraws on it.
                        PersonalME.get().refreshEvent().postEvent(1)
                    }
                }
            }
        }
    }

    fun handleLoginFailure(
        type: Int,
        exception: RequestException
    ) {
        // Posts 2 like a status 0 response, but always with the generic text and without the login
        // status event.
        errorMessage = "登录失败"
        LogUtil.log(TAG, "登录失败，接口异常，type:$type, exception:${exception.message}")
        loginStatus.value = 2
    }
}
