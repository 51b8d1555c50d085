/*
 * Reads every HttpResponseModel that reaches the network error handler and copies server-sent
 * session data into AppDataKv, such as the channel code, mchid, attribution times and free-read
 * countdown. A logout code starts the logout route and ends handling. An expiry flag clears a
 * matching token. A success or no-uid response that arrives before any userId is stored triggers a
 * SplashService init, and InitCallback may then re-run the original request.
 */
package com.dz.business.bridge.interceptor

import android.text.TextUtils
import com.dz.business.base.api.AccountService
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.personal.PersonalApi
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.splash.SplashInitCallback
import com.dz.business.base.splash.SplashService
import com.dz.business.base.splash.data.InitBean
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.requester.ErrorHandler
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil

class BridgeHttpInterceptor : ErrorHandler {
    companion object {
        private const val TAG = "HttpInterceptor"
    }

    /**
     * Returns true only for CODE_LOGOUT. Every other path, including input that is not an
     * HttpResponseModel, returns false, even after syncing data.
     */
    override fun handleError(
        dataRequest: DataRequest<*>,
        response: Any,
        retryCallback: ErrorHandler.RetryCallback,
    ): Boolean {
        if (response !is HttpResponseModel<*>) {
            return false
        }
        LogUtil.d(TAG, " isExpire=" + response.isExpire)
        if (response.code == HttpResponseModel.CODE_LOGOUT) {
            PersonalMR.instance().logoutSuccess().start()
            return true
        }

        // A non-empty chid becomes the stored channel code and is also passed to
        // AccountService.saveToken. A null or empty chid leaves both untouched.
        val chid = response.chid
        if (!chid.isNullOrEmpty()) {
            AppDataKv.channelCode = chid
            val accountService = AccountService.get()
            accountService?.saveToken(chid)
        }

        val mchid = response.mchid
        if (!mchid.isNullOrEmpty()) {
            val appDataKv = AppDataKv
            // The previous mchid is copied to oldmchid before being overwritten, so a repeated
            // value makes the two equal.
            appDataKv.oldmchid = appDataKv.mchid
            appDataKv.mchid = mchid
        }

        val changeChidDateValue = response.changeChidDate
        if (changeChidDateValue != null) {
            val changeChidDate = changeChidDateValue.toLong()
            val appDataKv = AppDataKv
            if (appDataKv.changeChidDate != changeChidDate) {
                appDataKv.changeChidDate = changeChidDate
            }
        }

        val attributeTime = response.attributeTime
        if (attributeTime != null) {
            val attributionTime = attributeTime.toLong()
            AppDataKv.attributeTime = attributionTime
        }

        // Runs for every response. A null userId is passed as an empty string.
        BCommonService.service?.getPageHelper()?.saveCountDown(response.userId ?: "", response.freeReadEndDate)

        val isExpire = response.isExpire
        if (isExpire != null && isExpire == 1) {
            handleExpiredLogin(response.expireToken, response.userInfoVo)
        }
        // Init is requested only while AppDataKv.userId is null or empty, and handleError returns
        // false without waiting for it.
        if (response.code == HttpResponseModel.CODE_SUCCESS || response.code == HttpResponseModel.CODE_NO_UID) {
            val userId = AppDataKv.userId
            if (userId.isNullOrEmpty()) {
                fetchInit(
                    InitCallback(
                        response = response,
                        request = dataRequest
                    )
                )
            }
        }
        return false
    }

    /**
     * Acts only when both tokens are non-empty and equal. A stored "abc" with expireToken "abc"
     * clears the token, passes userInfoVo to onLoginExpired if present and shows the toast. "abc"
     * against "xyz" changes nothing.
     */
    fun handleExpiredLogin(token: String?, userInfoVo: UserInfo?) {
        val appDataKv = AppDataKv
        if (!appDataKv.token.isNullOrEmpty() && !token.isNullOrEmpty() && TextUtils.equals(
                appDataKv.token,
                token
            )
        ) {
            appDataKv.token = ""
            userInfoVo?.let {
                val service = PersonalApi.holder.get()
                service?.onLoginExpired(it)
            }
            ToastUtil.showIfNotEmpty("登录已过期请重新登录")
        }
    }

    fun fetchInit(callback: SplashInitCallback) {
        val splashService = SplashService.get()
        splashService?.requestInit(callback)
    }

    private class InitCallback(
        private val response: Any?,
        private val request: DataRequest<*>,
    ) : SplashInitCallback {
        override fun onInitError(e: RequestException) {

        }

        override fun onInitSuccess(initBean: InitBean?) {
            // The cast holds because handleError builds InitCallback only from a response already
            // checked to be an HttpResponseModel. The request is re-executed only for code 9.
            val response = response as HttpResponseModel<*>
            if (response.code == 9) {
                request.execute()
            }
        }
    }

}
