/*
 * Gets the device push token from HMS and reports it, tagged "huawei", to a PushCallback. If
 * HwMessageService has already cached a token, init returns it straight away. Otherwise init
 * starts a TokenThread, which reads the app id from manifest metadata, calls the blocking getToken
 * and delivers success or error. Results reached that way arrive on the worker thread, not on the
 * caller's thread.
 */
package com.dz.platform.push.huawei

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.dz.platform.push.pushbase.HuaweiProvider
import com.dz.platform.push.pushbase.PushCallback
import com.dz.platform.push.pushbase.PushUtils
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.api.HuaweiMobileServicesUtil
import com.huawei.hms.common.ApiException

class HuaweiPushProvider :HuaweiProvider{
    private var callback: PushCallback? = null

    companion object{
        private var pushToken:String?=null

        fun saveToken(token: String) {
            pushToken = token
        }


    }

     override fun setCallback(registerCallback: PushCallback) {
     callback = registerCallback
    }
    override fun init(context: Context) {
        if (!pushToken.isNullOrEmpty()){
            callback?.onTokenReceived("huawei",pushToken!!)
        }else{
            requestPushToken(context)
          }
        }
    /**
     * Reads provider.callback only when the result is ready, so a callback set after init but
     * before completion still receives it.
     */
    private class TokenThread internal constructor(private val context: Context, private val provider: HuaweiPushProvider) : Thread() {
        override fun run() {
            try {
                // With the "appid=" split, a value such as "appid=12345" yields "12345".
                val appId = PushUtils.getMetaData(
                    context,
                    "HWPUSH_APPID",
                    "appid="
                )

                Log.e("PUSH_HUAWEI", "HWPUSH_APPID====：$appId")
                val token = HmsInstanceId.getInstance(context).getToken(appId, "HCM")
                Log.d("PUSH_HUAWEI", "华为推送获取token:$token")
                // An empty or null token is treated as a failure.
                if (!TextUtils.isEmpty(token)) {
                    provider.callback?.onTokenReceived("huawei",token)
                } else {
                    provider.callback?.onTokenError("huawei","获取pushId失败")
                }
            } catch (e: ApiException) {
                // On ApiException the error callback is called.
                e.printStackTrace()
                Log.e("PUSH_HUAWEI", "华为推送获取token失败：" + e.message)
                provider.callback?.onTokenError("huawei", "华为推送获取token失败：" + e.message)
             }
        }
    }

    private fun requestPushToken( context: Context) {
        TokenThread(context,this).start()
    }
    override fun isSupported(context: Context): Boolean{
        // Supported only when the availability check against the SDK's service version code
        // returns 0, the success result.
        return HuaweiMobileServicesUtil.isHuaweiMobileServicesAvailable(
            context,
            HuaweiApiAvailability.getServicesVersionCode()
        ) == 0
    }
}
