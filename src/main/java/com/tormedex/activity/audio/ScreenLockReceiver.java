package com.tormedex.activity.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The screen going off while a book plays: the listening notification (the controls on the lock screen) is brought
 * up to date with the player's state.
 */
public class ScreenLockReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            return;
        }
        AudioPlayer player = AudioPlayer.getInstance();
        AudioInfo audioInfo = player.getAudioInfo();
        if (audioInfo != null && !player.isIdle()) {
            AudioNotificationUtils.getInstance().updateAudioService(context, audioInfo,
                    player.isPlaying() ? AudioPlayUtilService.STATUS_PLAY : AudioPlayUtilService.STATUS_PAUSE);
        }
    }
}
