// Stand-in for the Xiaomi push SDK (not served by Maven Central): the receiver the push service
// calls with command answers and notification clicks. With no push service here, nothing
// broadcasts to it; its callbacks are called directly.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
