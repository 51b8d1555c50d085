/*
 * Handles clicks on the audio playback notification's buttons by forwarding them to the shared
 * TtsPlayer instance. onReceive first reports the broadcast to the analytics helper, then acts
 * only on the service's button action and chooses the command from an integer extra. Pause
 * requests go through isPlaying, so a player that is not playing is left alone.
 */
package com.dz.business.reader.ui.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dz.business.base.splash.SplashMR;
import com.dz.business.reader.audio.TtsPlayer;
import com.dz.foundation.base.utils.LogUtil;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AudioNotifyClickReceiver extends BroadcastReceiver {
    public AudioNotifyClickReceiver() {
    }

    /**
     * Counts as playing only when the state is not 8, the player is active and it is not paused (4).
     */
    public final boolean isPlaying() {
        TtsPlayer.Companion companion = TtsPlayer.Companion;
        return ((companion.getInstance().getState() == 8) || !companion.getInstance().isActive() || companion.getInstance().getState() == 4) ? false : true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Reports the broadcast to the analytics helper before any filtering, so ignored actions
        // are still reported.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        String action = intent.getAction();
        LogUtil.d("AudioPlayUtilService", "ButtonBroadcastReceiver-----onReceiveMsg()---action" + action);
        // Broadcasts with any other action fall through and do nothing.
        if (AudioPlayUtilService.Companion.getActionButtonName().equals(action)) {
            // A missing extra reads as 0 and reaches the default branch, which is a no-op.
            switch (intent.getIntExtra("intent_button_id_tag", 0)) {
                case 20221026:
                    TtsPlayer.Companion.getInstance().getChapterPresenter().play();
                    return;
                case 20221027:
                    TtsPlayer.Companion.getInstance().getChapterPresenter().setAudioChannel(1);
                    return;
                case 20221028:
                // These two ids share one handler that pauses only while isPlaying is true.
                case 20221029:
                    if (isPlaying()) {
                        TtsPlayer.Companion.getInstance().pause(false);
                        return;
                    }
                    return;
                case 20221030:
                    // Starts the splash screen flow through the router rather than touching the
                    // player.
                    SplashMR.Companion.get().splash().start();
                    return;
                default:
                    return;
            }
        }
    }
}
