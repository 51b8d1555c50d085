package com.dz.platform.push.oppo

import android.content.Context
import com.dz.platform.push.pushbase.OppoProvider
import com.dz.platform.push.pushbase.PushCallback
import com.dz.platform.push.pushbase.PushUtils
import com.heytap.msp.push.HeytapPushManager

class OppoPushProvider : OppoProvider{
    private var callback: PushCallback? = null

     override fun setCallback(registerCallback: PushCallback) {
         callback = registerCallback
    }
    override fun init(context: Context) {

        HeytapPushManager.init(context, false);
        // The current callback is captured here, so setCallback must run before init. A later
        // setCallback does not reach OppoPushCallback.
        HeytapPushManager.register(context, PushUtils.getMetaData(context, "OPPO_APPKEY"), PushUtils.getMetaData(context, "OPPO_APPSECRET"), OppoPushCallback(callback));

    }
    override fun isSupported(context: Context): Boolean{
        return  HeytapPushManager.isSupportPush(context)
     }

}
