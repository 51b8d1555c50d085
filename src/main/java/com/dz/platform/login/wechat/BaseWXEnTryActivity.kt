/*
 * Receives WeChat SDK callbacks in an activity: it builds an IWXAPI with the shared appId, hands
 * the launching intent to the SDK and finishes if the SDK does not handle it. onResp logs each
 * response and posts type 5 responses to WxPayResultEvents. For type 1 auth responses it checks
 * the returned state against WeChatLogin.authState before reporting the code to WeChatLogin's
 * weakly held callback. Every response ends by finishing the activity.
 */
package com.dz.platform.login.wechat

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.pay.paycore.WxPayResultEvents
import com.dz.platform.pay.paycore.bean.WxPayOnRespBean
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

abstract class BaseWXEnTryActivity : AppCompatActivity(), IWXAPIEventHandler {
    lateinit var api: IWXAPI

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(applicationContext, appId, true)
        api.registerApp(appId)

        try {
            if (!api.handleIntent(intent, this)) finish()
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent comes first so that getIntent below returns the new intent, not the one that
        // started the activity.
        setIntent(intent)
        try {
            if (!api.handleIntent(getIntent(), this)) finish()
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    override fun onReq(baseReq: BaseReq) {}

    override fun onResp(baseResp: BaseResp) {
        val errorCode = baseResp.errCode
        LogUtil.log("login_wechat", "Wx_errorCode:${errorCode}___errorStr:${baseResp.errStr}")
        // Pay responses still reach the checks below, so a nonzero pay errCode is also reported as
        // a login failure to any stored login callback.
        if (baseResp.type == 5) postPayResult(baseResp)
        if (errorCode == 0) {
            if (baseResp.type == 1) {
                val authResp = baseResp as SendAuth.Resp
                // authState is cleared before the comparison, so each issued state matches at most
                // one response; a null or different state reports failure with code "0".
                val expectedState = WeChatLogin.authState
                WeChatLogin.authState = null
                if (expectedState != null && authResp.state == expectedState) {
                    WeChatLogin.callbackRef?.get()?.onLoginResult(
                        true, authResp.code, "获取微信code成功"
                    )
                } else {
                    WeChatLogin.callbackRef?.get()?.onLoginResult(
                        false, errorCode.toString(), "登录失败"
                    )
                }
            } else if (baseResp.type == 2) {
                //微信分享成功接口回调
            }
        } else {
            WeChatLogin.callbackRef?.get()?.onLoginResult(
                false, errorCode.toString(), baseResp.errStr ?: "登录失败"
            )
        }
        finish()

    }

    fun postPayResult(baseResp: BaseResp) {
        LogUtil.print(
            "Recharge", "----onResp微信SDK支付接收返回结果: " + baseResp.errCode + " errMsg " + baseResp.errStr
        )
        WxPayResultEvents.Companion.getInstance().payResultEvent.postEvent(
            WxPayOnRespBean(
                baseResp.type == 5,
                baseResp.errCode,
                baseResp.errStr,
                baseResp.transaction,
                baseResp.openId
            )
        )
    }

    companion object {
        const val TAG: String = "wechat"

        /**
         * Must be set before this activity or WeChatLogin.requestLogin runs, as both create and
         * register their IWXAPI with it.
         */
        var appId: String = ""
    }
}
