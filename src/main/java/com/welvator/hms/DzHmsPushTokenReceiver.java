/*
 * Forwards each push token received by the Huawei push receiver, with its context and extras, to
 * the listener in a shared static field; without a listener the token is dropped.
 */
package com.welvator.hms;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hms.support.api.push.PushReceiver;

import e6.PushTokenHolder;

import f6.PushTokenListener;

public class DzHmsPushTokenReceiver extends PushReceiver {

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        // The static field is read once, so the null check and the call use the same reference.
        PushTokenListener listener = PushTokenHolder.listener;
        if (listener == null) {
            return;
        }
        listener.onPushToken(context, token, extras);
    }
}
