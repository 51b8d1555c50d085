/*
 * Foreground service that keeps the read-aloud notification on screen. Each start intent supplies
 * title, content and status extras, and the HwttsNotificationUtils singleton builds the
 * notification from them. The service then either promotes itself to the foreground or just posts
 * the notification. While alive it keeps a receiver registered for the status-change broadcast,
 * and on destroy it removes that receiver, the button receiver and the notifications.
 */
package com.tormedex.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class DzTtsPlayUtilService extends Service {


    public static int NOTIFICATION_ID = -10086;
    public static String CHANNEL_ID = "notification_channel_id_tts";


    public TtsStateChangeReciver stateReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        Log.i("DzTtsPlayUtilService", "onBind()");
        return null;
    }

    @Override
    public void onCreate() {
        Log.i("DzTtsPlayUtilService", "onCreate()");
        // HwttsNotificationUtils reads both statics, and they are rewritten here from the package
        // name, so a notification built before the first onCreate uses the initial defaults
        // instead.
        CHANNEL_ID = getApplication().getApplicationInfo().packageName;
        NOTIFICATION_ID = CHANNEL_ID.hashCode();
        //注册广播接收器
        stateReceiver = new TtsStateChangeReciver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_tts_status_change");
        registerReceiver(stateReceiver, filter);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Log.i("DzTtsPlayUtilService", "onDestroy()");
        // Cancels all of the app's notifications and unregisters the notification button receiver
        // before this service's own receiver is removed.
        HwttsNotificationUtils.getInstance().cancelNotification();
        if (stateReceiver != null) {
            unregisterReceiver(stateReceiver);
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        Log.i("DzTtsPlayUtilService", "onStartCommand()");
        String title = "";
        String content = "";
        int status = 0;
        // A null intent falls back to empty texts and status 0, which selects the play icon.
        if (intent != null) {
            title = intent.getStringExtra("title");
            content = intent.getStringExtra("content");
            status = intent.getIntExtra("status", 0);
        }
        Notification notification = HwttsNotificationUtils.getInstance().buildNotification(title, content, status);
        // On API 26 and up the service promotes itself to the foreground with the notification;
        // older versions only post it through the shared manager under the same id.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            startForeground(NOTIFICATION_ID, notification);
        } else {
            HwttsNotificationUtils.getInstance().showNotification(notification);
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
