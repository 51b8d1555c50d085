// Stand-in for Huawei Mobile Services (HMS Core push; not served by Maven Central): the service
// the push SDK hands new tokens to. A test hands a token the same way, through onNewToken, and
// posts a notification message through showNotificationForTest, which stands in for HMS Core.
package com.huawei.hms.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.net.URISyntaxException;

public class HmsMessageService extends Service {
    private static final String CHANNEL = "hms_push";
    private static int nextId = 1;

    public void onNewToken(String token) {
    }

    public void onNewToken(String token, Bundle bundle) {
        onNewToken(token);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Test hook, in place of HMS Core: shows a notification message for this app as the push
     * service shows it; its click starts the message's click action, an intent: URI (the push
     * console's "intent" action), inside this app. Returns the notification's id.
     */
    public int showNotificationForTest(String title, String body, String intentUri)
            throws URISyntaxException {
        Intent click = Intent.parseUri(intentUri, Intent.URI_INTENT_SCHEME)
                .setPackage(getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int id = nextId++;
        PendingIntent open = PendingIntent.getActivity(this, id, click,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(
                new NotificationChannel(CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(id, new Notification.Builder(this, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
        return id;
    }
}
