/*
 * Runs text-to-speech playback as a foreground service and relays each playback callback from
 * TtsCompatService to in-app LocalBroadcastManager broadcasts. These use "tts.action.*" actions
 * with "tts.params.*" extras. On creation it registers a receiver for the notification action
 * button, then on O and later enters the foreground at once with a preparing notification. When
 * the base class asks for the foreground notification, the full notification is built, with the
 * simple one as fallback. Every startForeground call uses the same id, so each new notification
 * replaces the last. On destroy it cancels notifications and unregisters the receiver.
 */
package com.dz.business.reader.ui.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dz.business.reader.R
import com.dz.business.reader.audio.TtsNotification
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import common.xo.log.XoLogger
import reader.xo.base.TextSection
import tts.xo.base.TtsCompatService

/**
 * 听书通知栏服务
 */
class AudioPlayUtilService : TtsCompatService() {
    companion object {
        /**
         * Stops this service through an explicit intent and logs the stop.
         */
        private fun stopService(context: Context) {
            context.stopService(
                Intent(
                    context,
                    AudioPlayUtilService::class.java
                )
            )
            LogUtil.Logger.d(
                "TTS_Notification_Service",
                "停止听书 Notification Service"
            )
        }

        /**
         * Prefixing the package name keeps the action distinct per app;
         * registerNotifyClickReceiver uses this exact string as its filter action.
         */
        fun getActionButtonName(): String {
            return AppModule.getPackageName() + "_tts_notification_action_button"
        }
    }


    override fun onCreate() {
        LogUtil.Logger.d(
            "TTS_Notification_Service",
            "onCreate"
        )
        // Pairs with unregisterNotifyClickReceiver, which onDestroy reaches through
        // releaseForegroundNotification.
        registerNotifyClickReceiver()
        super.onCreate()
        // On O and later Android expects a started foreground service to call startForeground
        // promptly, so a placeholder notification is shown before any playback content exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startSimpleForegroundNotification()
        }

    }


    fun startSimpleForegroundNotification() {
        val builder: NotificationCompat.Builder
        // The preferred path: if TtsNotification can build its preparing notification, it is used
        // and no channel or fallback is built here.
        val notification = TtsNotification.buildPreparingNotification()
        if (notification != null) {
            LogUtil.Logger.d(
                "TTS_Notification_Service",
                "startForeground with default notification"
            )
            startForeground(10086100, notification)
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // The channel is created with low importance and its sound cleared so the ongoing
            // notification stays silent; creating it again with the same id on later calls is
            // harmless.
            val channel =
                NotificationChannel(
                    "notification_channel_id_audio",
                    "听书服务",
                    NotificationManager.IMPORTANCE_LOW
                )
            channel.setSound(null, null)
            notificationManager.createNotificationChannel(channel)
            builder =
                NotificationCompat.Builder(this, "notification_channel_id_audio")
        } else {
            // Below O notifications have no channels, so the builder takes only the context.
            builder = NotificationCompat.Builder(this)
        }
        val notificationData =
            builder.setContentTitle("听书服务")
                .setContentText("正在准备听书...")
                .setSmallIcon(R.drawable.push)
                .setOngoing(true)
                .setSound(null)
                .build()
        LogUtil.Logger.d(
            "TTS_Notification_Service",
            "startForeground with simple notification"
        )
        startForeground(10086100, notificationData)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Each progress broadcast carries the file id, paragraph index and count. The section extra is
     * added only when non-null, so receivers must allow for it being missing.
     */
    override fun onTtsProgressChange(fid: String, pIndex: Int, pCount: Int, section: TextSection?) {
        super.onTtsProgressChange(fid, pIndex, pCount, section)
        XoLogger.d("XoTtsService onPlayProgressChange fid:${fid}, pIndex:${pIndex}, section:${section}")
        val intent = Intent("tts.action.progress.change")
        intent.putExtra("tts.params.fid", fid)
        intent.putExtra("tts.params.p.index", pIndex)
        intent.putExtra("tts.params.p.count", pCount)
        section?.let {
            intent.putExtra("tts.params.section", it)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    override fun onTtsComplete(fid: String) {
        super.onTtsComplete(fid)
        XoLogger.d("XoTtsService onPlayComplete fid:${fid}")
        val intent = Intent("tts.action.play.complete")
        intent.putExtra("tts.params.fid", fid)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

    }

    override fun onTtsError(fid: String, code: Int, msg: String, section: TextSection?) {
        super.onTtsError(fid, code, msg, section)
        XoLogger.d("XoTtsService onPlayError code:${code}, msg:${msg}")
        val intent = Intent("tts.action.play.error")
        intent.putExtra("tts.params.fid", fid)
        intent.putExtra("tts.params.code", code)
        intent.putExtra("tts.params.msg", msg)
        section?.let {
            intent.putExtra("tts.params.section", it)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Loading start and end share one action and differ only in the boolean extra: true here,
     * false in onTtsPlayLoadingEnd.
     */
    override fun onTtsPlayLoadingStart() {
        super.onTtsPlayLoadingStart()
        val intent = Intent("tts.action.play.loading.state")
        intent.putExtra("tts.params.play.loading.state", true)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    override fun onTtsPlayLoadingEnd() {
        super.onTtsPlayLoadingEnd()
        val intent = Intent("tts.action.play.loading.state")
        intent.putExtra("tts.params.play.loading.state", false)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    override fun onTtsParagraphProgress(
        position: Long?,
        duration: Long?,
        section: TextSection?
    ) {
        super.onTtsParagraphProgress(position, duration, section)
        val intent = Intent("tts.action.paragraph")
        intent.putExtra("tts.params.paragraph.position", position)
        intent.putExtra("tts.params.paragraph.duration", duration)
        // Unlike the other callbacks, the section extra is put here even when null.
        intent.putExtra("tts.params.paragraph.section", section)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }


    override fun onDestroy() {
        LogUtil.Logger.d(
            "TTS_Notification_Service",
            "onDestroy"
        )
        releaseForegroundNotification()
        super.onDestroy()
    }

    /**
     * Cancels the notifications but does not call stopForeground; the service's own teardown ends
     * the foreground state.
     */
    fun releaseForegroundNotification() {
        TtsNotification.cancelAllNotifications()
        unregisterNotifyClickReceiver()
    }

    /**
     * Stays null until registerNotifyClickReceiver runs; unregistering while it is null does
     * nothing.
     */
    var notifyClickReceiver: AudioNotifyClickReceiver? = null

    fun registerNotifyClickReceiver() {
        val broFilter = IntentFilter()
        notifyClickReceiver = AudioNotifyClickReceiver()
        broFilter.addAction(getActionButtonName())
        // Android 14 (the manifest's target) refuses a receiver of the app's own action without an
        // export flag; exported is how such a receiver was registered before.
        ContextCompat.registerReceiver(
            this,
            notifyClickReceiver!!,
            broFilter,
            ContextCompat.RECEIVER_EXPORTED
        )
    }


    fun unregisterNotifyClickReceiver() {
        notifyClickReceiver?.let { unregisterReceiver(it) }
    }

    /**
     * An exception from the base start handling is swallowed. START_NOT_STICKY then tells the
     * system not to recreate the service if it is killed.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        return try {
            super.onStartCommand(intent, flags, startId)
        } catch (e: Exception) {
            e.printStackTrace()
            Service.START_NOT_STICKY
        }
    }

    /**
     * Hook called by the base service whenever it wants the foreground notification shown.
     */
    override fun showTtsForegroundNotification() {
        updateForegroundNotification()
    }
    /**
     * On O and later, the full notification re-enters the foreground under the shared id. Below O,
     * it is only posted through TtsNotification. If it cannot be built, the simple path runs,
     * which itself tries the preparing notification first.
     */
    fun updateForegroundNotification() {
        val notification = TtsNotification.buildNotification()
        if (notification != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LogUtil.Logger.d(
                    "TTS_Notification_Service",
                    "startForeground"
                )
                startForeground(10086100, notification)
            } else {
                TtsNotification.postNotification(notification)
            }
        } else {
            startSimpleForegroundNotification()
        }
    }
}
