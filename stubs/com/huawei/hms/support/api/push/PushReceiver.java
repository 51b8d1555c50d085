// Stand-in for the HMS push SDK's older token receiver (not served by Maven Central): the push
// service broadcasts the device token to it, and it hands the token to onToken.
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class PushReceiver extends BroadcastReceiver {
    public static final String EXTRA_TOKEN = "device_token";

    public void onToken(Context context, String token, Bundle extras) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String token = intent.getStringExtra(EXTRA_TOKEN);
        if (token != null) {
            onToken(context, token, intent.getExtras());
        }
    }
}
