/*
 * Turns taps on the listening notification into app actions. The three button ids become EventBus
 * messages, and a tap on the body opens either the launcher page or the audio player.
 */
package com.tormedex.activity.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.dz.lib.utils.TopActivityHelper;
import com.dz.business.splash.ui.SplashActivity;
import com.tormedex.event.EventBusUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * 点击按钮，广播接受器
 */
public class AudioNotifyClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        String action = intent.getAction();
        Log.i("AudioPlayUtilService", "ButtonBroadcastReceiver-----onReceiveMsg()---action" + action);
        if ("notification_action_button".equals(action)) {
            //获取Intent中的扩展信息并用于判断
            int buttonId = intent.getIntExtra("intent_button_id_tag", 0);
            String bookId = intent.getStringExtra("intent_book_id");
            switch (buttonId) {
                // Per setButtonClickIntents, 20210916 is play, 20210917 previous and 20210918
                // next.
                case 20210916:
                    EventBusUtils.sendMessage(81111132);
                    break;
                case 20210917:
                    EventBusUtils.sendMessage(81111131);
                    break;
                case 20210918:
                    EventBusUtils.sendMessage(81111133);
                    break;
                case 1008612:
                    Context contextNow;
                    // No book id means the notification was built without audioInfo, so the app
                    // starts from its launcher page.
                    if (TextUtils.isEmpty(bookId)) {
                        Intent intentMainLogo = new Intent(context, SplashActivity.class);
                        // NEW_TASK is needed because a receiver's context is not an Activity.
                        intentMainLogo.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intentMainLogo);
                    } else {
                        // Starts the player from the topmost activity when one is known, and falls
                        // back to the receiver context otherwise.
                        contextNow = TopActivityHelper.getInstance().getTopActivity();
                        if (contextNow == null) {
                            contextNow = context;
                        }
                        AudioActivity.launch(contextNow, null, true);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
