/*
 * Drives the verification-code page for a phone number. loadIntent copies the number, the code
 * type and an optional countdown from the route intent. sendCode requests a new code and reports
 * the outcome through loginStatus: 5 means sent, and 4 means failed, with errorMessage set.
 * verifyCode logs in with the code and passes the response to LoginBaseVM with code 5. A page-side
 * RequestEventListener, looked up through VMEventBinder, is told when requests finish or fail, and
 * recycle unbinds it.
 */
package com.dz.business.personal.vm

import com.dz.business.base.vm.event.VMEventBinder

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.personal.intent.LoginVerifyCodeIntent
import com.dz.business.base.vm.event.Recyclable
import com.dz.business.base.vm.event.RequestEventListener
import com.dz.business.personal.data.LoginResponseBean
import com.dz.business.personal.data.VerCodeBean
import com.dz.business.personal.network.PersonalApi
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.onStart
import com.dz.foundation.network.requester.RequestException

class LoginPhoneCodeVM : LoginBaseVM<LoginVerifyCodeIntent>(), Recyclable<RequestEventListener> {
    var phoneNum: String = ""
    /**
     * Defaults to 60 seconds. It is replaced by the intent's second, or by the seconds that a
     * successful send returns.
     */
    var countdownMillis: Long = 60_000
    var codeType: Int = -1

    fun loadIntent(): Boolean {
        routeIntent?.let {
            // -1 is also codeType's initial value, so an intent carrying it is treated as having
            // no type.
            if (it.type == -1 || it.phoneNum.isNullOrEmpty()) {
                return false
            }
            codeType = it.type
            phoneNum = it.phoneNum!!
            // Example: a second of 45 gives 45_000 ms, while zero or a negative value keeps the
            // current value.
            if (it.second > 0) {
                countdownMillis = it.second * 1000L
            }
            return true
        }
        return false
    }

    /**
     * 发送验证码
     *
     */
    fun sendCode() {
        PersonalApi.get()
            .getUserVip()
            .setPhoneAndType(phoneNum, codeType)
            .onStart { hideLoadingState() }
            .onResult { handleSendCodeResponse(it) }
            .onError { handleSendCodeError(it) }
            .execute()
    }

    /**
     * 登录/注册验证码验证
     */
    fun verifyCode(code: String) {
        PersonalApi.get()
            .login()
            .setPhoneLogin(phoneNum, code, codeType)
            .onFinish { showLoading() }
            .onResult { handleVerifyResponse(it) }
            .onError { handleVerifyError(it) }
            .onStart { dismissLoading() }
            .execute()
    }

    /**
     * Unlike a verify failure, this does not go through handleLoginFailure. It sets status 4 with
     * a fixed network message for the page to show.
     */
    private fun handleSendCodeError(it: RequestException) {
        LogUtil.log("login_ver_code", "重新获取验证码失败：${it.message}")
        createUiCallback()?.onRequestError(it, false)
        errorMessage = "网络异常，请稍后重试"
        loginStatus.value = 4
    }

    private fun handleVerifyError(it: RequestException) {
        handleLoginFailure(5, it)
    }

    /**
     * A result of 1 means a code was sent, and 2 means the number is bound to another account. Any
     * other result, including missing data, is a generic failure. In every case the listener is
     * then told the request finished.
     */
    private fun handleSendCodeResponse(it: HttpResponseModel<VerCodeBean>) {
        if (it.data?.result == 1) {//重新获取验证码 成功
            it.data?.seconds?.let { seconds ->
                if (seconds > 0) {
                    countdownMillis = seconds * 1000L
                }
            }
            loginStatus.value = 5
        } else if (it.data?.result == 2) {
            LogUtil.log("login_ver_code", "该手机号已绑定其他账号")
            errorMessage = it.data?.msg ?: "该手机号已绑定其他账号"
            loginStatus.value = 4
        } else {
            LogUtil.log("login_ver_code", "重新获取验证码失败：${it.msg}")
            errorMessage = it.data?.msg ?: "网络异常，请稍后重试"
            loginStatus.value = 4
        }
        createUiCallback()?.onRequestFinished()
    }

    private fun handleVerifyResponse(it: HttpResponseModel<LoginResponseBean>) {
        createUiCallback()?.onRequestFinished()
        handleLoginResponse(5, it)
    }

    /** The page's request listener, once the page has bound one. */
    private fun createUiCallback(): RequestEventListener? = VMEventBinder.getCallback(this) as RequestEventListener?

    private fun showLoading() {
        statusComponent.asLoading().dispatch()
    }

    private fun dismissLoading() {
        statusComponent.asHidden().dispatch()
    }

    private fun hideLoadingState() {
        createUiCallback()?.onLoadingChanged(false)
    }

    /**
     * Removes this VM's entry from VMEventBinder, so the page's listener is no longer bound to it.
     */
    override fun recycle() {
        VMEventBinder.unbind(this)
    }

}
