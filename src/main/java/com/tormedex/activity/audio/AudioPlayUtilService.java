/*
 * Runs as an Android service that keeps audio playback controllable away from the app screen.
 * While it exists it listens for notification-button broadcasts, audio-info change broadcasts,
 * screen-off broadcasts and event-bus messages, all registered in onCreate and released in
 * onDestroy. Each start command carrying an AudioInfo extra rebuilds the playback notification. On
 * Android O and later that notification makes the service foreground; earlier versions post it as
 * a plain notification. Event-bus request codes become toggle, next and previous actions on the
 * AudioPlayer singleton. Chapters that are not yet available are loaded through loadAudioNoPop.
 */
package com.tormedex.activity.audio;

import stats.AudioStatsReporter;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import presenter.AudioPresenter;

import com.dz.lib.utils.ALog;
import com.tormedex.event.EventBusUtils;
import com.tormedex.event.EventMessage;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AudioPlayUtilService extends Service {
    private static final String TAG = "AudioPlayUtilService";
    public static final String NOTIFICATION_CHANNEL_ID = "notification_channel_id_audio";
    /**
     * Notification ID passed to startForeground for the playback notification.
     */
    public static final int NOTIFICATION_ID = 1008612;
    public static final int STATUS_PLAY = 0;
    public static final int STATUS_PAUSE = 1;
    //通知按钮点击
    public static final String ACTION_BUTTON = "notification_action_button";
    //通知被点击
    public static final String ACTION_VIEW = "notification_action_view";
    //播放信息改变
    public static final String ACTION_AUDIO_INFO_CHANGE = "action_audio_status_change";

    public static final String INTENT_BUTTON_ID_TAG = "intent_button_id_tag";
    public static final int BUTTON_ID_PLAY = 20210916;
    public static final int BUTTON_ID_PRE = 20210917;
    public static final int BUTTON_ID_NEXT = 20210918;
    public static final String INTENT_BOOK_ID = "intent_book_id";

    private AudioNotifyClickReceiver notifyClickReceiver;
    private AudioInfoChangeReceiver audioInfoChangeReceiver;
    private ScreenLockReceiver screenLockReceiver;

    public AudioPlayUtilService() {
    }

    /**
     * 无弹窗的加载播放
     */
    public static void loadAudioNoPop(Context context, String bookId, AudioInfo audioInfo, boolean autoPlay) {
        AudioPresenter.loadAudioDirect(context, bookId, audioInfo, autoPlay);
    }

    /**
     * Ignores a null chapter and plays an available one at once. Any other chapter goes to the
     * presenter's direct load with autoPlay true, with TAG passed in the bookId position.
     */
    public void checkAndLoadAudio(AudioInfo nextAudioInfo) {
        if (nextAudioInfo == null) {
            return;
        }
        if (nextAudioInfo.isAvailable()) {
            AudioPlayer.getInstance().play(nextAudioInfo, true);
        } else {
            AudioPlayUtilService.loadAudioNoPop(getBaseContext(), TAG, nextAudioInfo, true);
        }
    }

    /**
     * Each register method keeps its receiver in a field so the matching unRegister method can
     * release that same instance in onDestroy.
     */
    private void registerAudioNotifyClickReceiver() {
        notifyClickReceiver = new AudioNotifyClickReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_BUTTON);
        registerReceiver(notifyClickReceiver, intentFilter);
    }

    private void registerAudioInfoChangeReceiver() {
        audioInfoChangeReceiver = new AudioInfoChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_AUDIO_INFO_CHANGE);
        registerReceiver(audioInfoChangeReceiver, intentFilter);
    }

    private void registerScreenLockReceiver() {
        screenLockReceiver = new ScreenLockReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Only screen-off is filtered, so screen-on broadcasts never reach this receiver.
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenLockReceiver, intentFilter);
    }

    /**
     * 反注册广播
     */
    private void unRegisterAudioInfoChangeReceiver() {
        if (audioInfoChangeReceiver != null) {
            unregisterReceiver(audioInfoChangeReceiver);
        }
    }

    /**
     * 反注册广播
     */
    private void unRegisterNotifyClickReceiver() {
        if (notifyClickReceiver != null) {
            unregisterReceiver(notifyClickReceiver);
        }
    }

    private void unRegisterScreenLockReceiver() {
        if (screenLockReceiver != null) {
            unregisterReceiver(screenLockReceiver);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        ALog.w("AudioPlayUtilService onBind()");
        return null;
    }

    @Override
    public void onCreate() {
        ALog.w("AudioPlayUtilService onCreate()");
        // Broadcast receivers and the event-bus subscription live exactly as long as the service,
        // mirrored by the unregister calls in onDestroy.
        registerAudioNotifyClickReceiver();
        registerAudioInfoChangeReceiver();
        registerScreenLockReceiver();
        EventBusUtils.register(this);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        ALog.w("AudioPlayUtilService onDestroy()");
        // Clears posted notifications before the receivers and event-bus subscription are
        // released.
        AudioNotificationUtils.getInstance().clearAll();
        unRegisterNotifyClickReceiver();
        unRegisterAudioInfoChangeReceiver();
        unRegisterScreenLockReceiver();
        EventBusUtils.unregister(this);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        ALog.w("AudioPlayUtilService onStartCommand()");
        // These defaults apply when the intent is null. Without an audioInfo extra no notification
        // is built, and the call falls through to the default return value.
        AudioInfo audioInfo = null;
        int status = STATUS_PLAY;
        if (intent != null) {
            audioInfo = (AudioInfo) intent.getSerializableExtra("audioInfo");
            status = intent.getIntExtra("status", STATUS_PLAY);
        }
        if (audioInfo == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        Notification foregroundNotification = AudioNotificationUtils.getInstance().createForegroundNotification(audioInfo, status);
        // On Android O and later the notification is attached through startForeground; earlier
        // versions only post it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ALog.debug("AudioPlayUtilService startForeground()");
            startForeground(NOTIFICATION_ID, foregroundNotification);
        } else {
            AudioNotificationUtils.getInstance().sendNotification(foregroundNotification);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Handles event-bus messages by request code. 81111132 acts like the panel's play button but
     * has no completion check and no click tracking. 81111133 and 81111131 load the next and
     * previous chapter and log the matching stats event. When there is no such chapter they do
     * nothing, with no toast. Other codes are ignored.
     */
    public void onEventMainThread(EventMessage eventMessage) {
        ALog.w("AudioPlayUtilService onEventMainThread: " + eventMessage.getRequestCode());
        AudioInfo nextAudioInfo;
        AudioInfo audioInfo;
        switch (eventMessage.getRequestCode()) {
            case 81111132:
                audioInfo = AudioPlayer.getInstance().getAudioInfo();
                // With no chapter loaded there is nothing to toggle or load.
                if (audioInfo == null) return;
                if (audioInfo.isAvailable()) {
                    AudioPlayer.getInstance().toggle();
                } else {
                    AudioStatsReporter.logEvent(audioInfo.bookId, audioInfo.chapterId, "audio_play");
                    checkAndLoadAudio(audioInfo);
                }
                break;
            case 81111133:
                nextAudioInfo = AudioPresenter.getNextAudio(getBaseContext());
                if (nextAudioInfo != null) {
                    checkAndLoadAudio(nextAudioInfo);
                    AudioStatsReporter.logEvent(nextAudioInfo.bookId, nextAudioInfo.chapterId, "audio_next");
                }
                break;
            case 81111131:
                nextAudioInfo = AudioPresenter.getPreAudio(getBaseContext());
                if (nextAudioInfo != null) {
                    checkAndLoadAudio(nextAudioInfo);
                    AudioStatsReporter.logEvent(nextAudioInfo.bookId, nextAudioInfo.chapterId, "audio_pre");
                }
                break;
            default:

                break;
        }
    }
}
