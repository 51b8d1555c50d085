/*
 * Logs every broadcast's action, and for "action_tts_status_change" passes title, content and
 * status (0 when absent) to the notification helper to update its text.
 */
package com.tormedex.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class TtsStateChangeReciver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The tracking hook runs before the null check, so it sees every broadcast, including a
        // null intent.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        if (intent != null) {
            Log.i("DzTtsPlayUtilService", "TtsStateChangeReciver" + "-----onReceiveMsg()---action" + intent.getAction());
            if ("action_tts_status_change".equals(intent.getAction())) {
                String title = intent.getStringExtra("title");
                String content = intent.getStringExtra("content");
                int actionStatus = intent.getIntExtra("status", 0);
                HwttsNotificationUtils.getInstance().updateText(title,content,actionStatus);
            }
        }
    }
}
