/*
 * Receives the action_audio_status_change broadcast sent by
 * AudioNotificationUtils.updateAudioService. It passes the AudioInfo and status extras to the
 * notification singleton's updateText, which redraws and re-posts the listening notification.
 */
package com.tormedex.activity.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * 音频状态变化广播
 */
public class AudioInfoChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        Log.i("AudioPlayUtilService", "AudioStateChangeReceiver-----onReceiveMsg()---action" + intent.getAction());
        if ("action_audio_status_change".equals(action)) {
            AudioInfo audioInfo = (AudioInfo) intent.getSerializableExtra("audioInfo");
            // A missing status extra reads as 0, which shows the pause icon, since only status 1
            // shows play.
            int intExtra = intent.getIntExtra("status", 0);
            AudioNotificationUtils.getInstance().updateText(audioInfo, intExtra);
        }
    }
}
