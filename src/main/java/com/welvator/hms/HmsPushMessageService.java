/*
 * Receives new HMS push tokens and forwards each one to the shared dispatcher, if one is set.
 */
package com.welvator.hms;

import android.util.Log;

import com.huawei.hms.push.HmsMessageService;

import pushcallback.PushEventDispatcher;
import pushregistry.PushRegistry;

public class HmsPushMessageService extends HmsMessageService {

    /**
     * 当系统接收到新的Push Token，会回调此方法
     *
     * @param token 新的Push Token
     */
    @Override
    public void onNewToken(String token) {
        Log.d("hms", "onNewToken" + token);
        // The static field is read once into a local, so the null check and the call use the same
        // value.
        PushEventDispatcher pushReceiver = PushRegistry.dispatcher;
        if (pushReceiver != null)
            pushReceiver.onHmsToken(null, token, null);

        // The token is forwarded to the dispatcher before the parent class handles it.
        super.onNewToken(token);
    }
}
