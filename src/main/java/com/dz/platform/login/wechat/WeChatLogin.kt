/*
 * Starts a WeChat OAuth login: it keeps the caller's callback weakly, checks that WeChat is
 * installed and new enough, and sends a SendAuth request tagged with a fresh random state. The
 * answer arrives later in BaseWXEnTryActivity.onResp, which compares that state with authState and
 * reports through callbackRef.
 */
package com.dz.platform.login.wechat

import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.lang.ref.WeakReference
import java.security.SecureRandom

object WeChatLogin {
    interface WeChatLoginCallback {
        fun onLoginResult(isSuccess: Boolean, code: String, errMsg: String)
    }

    var callbackRef: WeakReference<WeChatLoginCallback?>? = null
        private set

    internal var authState: String? = null

    fun requestLogin(callback: WeChatLoginCallback?) {
        try {
            // Held weakly, so if the caller is collected before WeChat replies, the result is
            // dropped.
            callbackRef = WeakReference(callback)

            val appContext = AppModule.application
            val wxApi = WXAPIFactory.createWXAPI(appContext, BaseWXEnTryActivity.appId)

            if (!wxApi.isWXAppInstalled || !isAuthSupported(wxApi)) {
                callback?.onLoginResult(false, "", "您暂未安装微信")
                return
            }

            wxApi.registerApp(BaseWXEnTryActivity.appId)
            val requestState = newAuthState()
            // Set before sendReq, so the expected state exists by the time onResp reads it.
            authState = requestState
            val req = SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                state = requestState
            }
            val sendResult = wxApi.sendReq(req)
            LogUtil.log("login_wechat", "微信登录，发送code到微信，结果：$sendResult")
        } catch (e: Exception) {
            // Any exception, including one from sendReq, is reported straight to the caller and
            // not through callbackRef.
            callback?.onLoginResult(false, "", "请求发起异常")
        }
    }

    // 工具方法：检查微信授权支持
    fun isAuthSupported(api: IWXAPI): Boolean {
        return api.wxAppSupportAPI >= 620823552
    }

    private fun newAuthState(): String {
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        // 16 random bytes give 32 lowercase hex characters, two per byte; for example, byte 10
        // gives "0a".
        return bytes.joinToString("") { "%02x".format(it) }
    }
}
