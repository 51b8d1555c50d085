/*
 * Posts a local notification for a LocalPushBean. show() creates the channel on Android O and
 * later, then builds a VIEW intent from the bean's deepLink aimed at the launcher activity. It
 * wraps that intent in a PendingIntent keyed by the bean's id and posts the notification under the
 * same id.
 */
package com.dz.business.base.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dz.business.base.data.bean.LocalPushBean
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityTracker

/**
 * 本地通知：把 [LocalPushBean] 显示为系统通知，点击时以 deepLink 打开启动页（由启动页解析跳转）。
 */
class PushNotifier private constructor() {

    companion object {
        private const val CHANNEL_ID = "local_push"

        /**
         * Created on first access; Kotlin's lazy is synchronized by default.
         */
        val instance: PushNotifier by lazy { PushNotifier() }
    }

    fun show(bean: LocalPushBean) {
        val context: Context = AppModule.application
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists only updates its name, so doing this on every
            // show is harmless.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(bean.deepLink)).apply {
            // When no launcher activity name is known, the intent stays implicit and the system
            // resolves the deep link itself.
            ActivityTracker.getLauncherActivityName()?.let { setClassName(context, it) }
            // Required when starting an activity from the application context, which has no task
            // of its own.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val id = bean.id
        // The bean id is the request code, so beans with the same id share one PendingIntent and
        // FLAG_UPDATE_CURRENT replaces its intent. Android 12 and later require a mutability flag
        // here.
        val click = PendingIntent.getActivity(
            context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(bean.title)
            .setContentText(bean.content)
            .setContentIntent(click)
            .setAutoCancel(true)
            .build()
        // Reusing an id replaces the earlier notification instead of adding another one.
        manager.notify(id, notification)
    }
}
