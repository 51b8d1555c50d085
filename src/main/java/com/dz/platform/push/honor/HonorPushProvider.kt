/*
 * Obtains the device push token through the Honor client and reports it, tagged "honor", to a
 * PushCallback. If HonorDzMessageService has already cached a token in the companion, init hands
 * it back at once. Otherwise init asks the client for one asynchronously. isSupported is the only
 * shown place that initializes the client.
 */
package com.dz.platform.push.honor

import android.content.Context
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.push.pushbase.HonorProvider
import com.dz.platform.push.pushbase.PushCallback
import com.hihonor.push.sdk.HonorPushCallback
import com.hihonor.push.sdk.HonorPushClient

class HonorPushProvider : HonorProvider {
    private var callback: PushCallback? = null

    companion object{
        /**
         * Shared by all instances and written only by saveToken.
         */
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
            callback?.onTokenReceived("honor",pushToken!!)
        }else{
            requestPushToken(context)
        }
    }
   override fun isSupported(context: Context): Boolean{
       val result = HonorPushClient.getInstance().checkSupportHonorPush(context)
        if (result) {
            // Client init runs only when support is confirmed.
            HonorPushClient.getInstance().init(context,true)
        }
       return result

    }
    fun requestPushToken(context: Context) {
        HonorPushClient.getInstance().getPushToken(object: HonorPushCallback<String>{
            override fun onSuccess(token : String?) {
                // A null token on success reports nothing, not even an error.
                token?.let{
                    callback?.onTokenReceived("honor",it)
                }
            }
            override fun onFailure(errorCode: Int, errorString: String) {
                 LogUtil.Logger.d("push配置信息","honor push getToken error : "+errorString)
                callback?.onTokenError("honor","获取pushId失败:"+errorString)
            }
        });
    }

}
