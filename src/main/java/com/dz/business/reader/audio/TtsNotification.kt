/*
 * Keeps one TTS listening notification in sync with a shared singleton state: the current audio
 * info, the playing flag, a cover bitmap and the last built notification. updateAudioInfo and
 * setAudioInfo write that state. loadCoverBitmap fetches the cover through Glide and reposts when
 * it arrives. showNotification rebuilds the notification from the state and posts it under the
 * fixed id 10086100. buildPreparingNotification and postNotification post a plain placeholder
 * under that same id, so the first real notification replaces it. cancelAllNotifications clears
 * both the notification shade and the state.
 */
package com.dz.business.reader.audio

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dz.business.reader.R
import com.dz.business.reader.ui.notification.AudioPlayUtilService
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

/**
 * TTS 听书通知管理器
 *
 * 负责创建和更新 TTS 听书的通知栏
 */
object TtsNotification {

    /**
     * Holds the last notification built by buildNotification; cancelAllNotifications resets it to
     * null.
     */
    private var notification: Notification? = null
    /**
     * Only the Glide callback sets this. It survives changes to audioInfo until
     * cancelAllNotifications runs or a new load finishes, so switching books without loadCover
     * keeps the old cover.
     */
    private var coverBitmap: Bitmap? = null
    private var audioInfo: TtsAudioInfo? = null
    /**
     * Decides which of the two middle actions, and which button id, the next build uses.
     */
    private var isPlaying: Boolean = false

    /**
     * 构建通知对象
     */
    fun buildNotification(): Notification? {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder: NotificationCompat.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = NotificationCompat.Builder(context, "notification_channel_id_audio")
            // This channel id is shared with buildPreparingNotification. Android does not raise
            // the importance of a channel that already exists, so whichever builder registers the
            // channel first fixes DEFAULT or LOW importance.
            var channel = notificationManager.getNotificationChannel("notification_channel_id_audio")
            if (channel == null) {
                channel = NotificationChannel(
                    "notification_channel_id_audio",
                    "听书",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            }
            channel.setSound(null,null)
            notificationManager.createNotificationChannel(channel)
            builder.setChannelId("notification_channel_id_audio")
            builder.setGroupSummary(false)
            builder.setGroup("tts")
        } else {
            // Before Android O there are no channels, so the builder is created without a channel
            // id.
            builder = NotificationCompat.Builder(context)
        }
        // Ongoing keeps the notification from being swiped away. Only-alert-once keeps the
        // repeated notify calls under the same id from re-alerting the user on every state change.
        builder
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSmallIcon(R.drawable.push)
            .setSound(null)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setShowWhen(true)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            .setContentIntent(createPendingIntent(20221030, audioInfo))
            .setTicker(audioInfo?.title)
            .setCategory(NotificationCompat.CATEGORY_TRANSPORT)
            .setDefaults(0)
            //上一章
            .addAction(R.drawable.reader_ic_tts_pre_enable, "上一章", createPendingIntent(20221026, audioInfo))
            //播放
            .addAction(
                if (isPlaying) {
                    // While playing, the middle button sends id 20221028; otherwise it sends
                    // 20221029. The receiver can therefore tell which state the button was tapped
                    // in.
                    NotificationCompat.Action(
                        R.drawable.reader_ic_tts_playing,
                        "播放",
                        createPendingIntent(20221028, audioInfo)
                    )
                } else {
                    NotificationCompat.Action(
                        R.drawable.reader_ic_tts_pause,
                        "暂停",
                        createPendingIntent(20221029, audioInfo)
                    )
                }
            )
            //下一章
            .addAction(R.drawable.reader_ic_tts_next_enable, "下一章", createPendingIntent(20221027, audioInfo))
            .setStyle(
                androidx.media.app.NotificationCompat.MediaStyle()
                    .setShowActionsInCompactView(0, 1, 2)
            )
            .setContentTitle(audioInfo?.bookName)
            .setContentText(audioInfo?.chapterName)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .let {
                // The builder is mutated in place and the let result is discarded. The large icon
                // is attached only after a cover has loaded.
                coverBitmap?.let { bitmap ->
                    builder.setLargeIcon(bitmap)
                }
            }
        // The notify in showNotification updates the notification already shown under the
        // shared id.
        notification = builder.build()
        return notification
    }

    /**
     * 取消所有通知
     */
    fun cancelAllNotifications() {
        // Logged so that teardown of the listening notification can be traced.
        LogUtil.i("TTS","取消所有通知")
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // cancelAll removes every notification this app has posted, not only the TTS one. The
        // state is then reset so the next build starts with no title, cover or actions data.
        notificationManager.cancelAll()
        audioInfo = null
        isPlaying = false
        coverBitmap = null
        notification = null
    }

    /**
     * 更新听书信息并刷新通知
     *
     * @param audioInfo 听书信息
     * @param playing 是否正在播放
     * @param loadCover 是否加载新的封面图片
     */
    fun updateAudioInfo(audioInfo: TtsAudioInfo, playing: Boolean, loadCover: Boolean = false) {
        this.audioInfo = audioInfo
        isPlaying = playing
        // When loadCover is false, the previous coverBitmap is reused. When it is true, the
        // notification is posted right away with the old cover and posted again once Glide
        // delivers the new one.
        if (loadCover) {
            loadCoverBitmap(audioInfo.cover)
        }
        showNotification()
    }

    /**
     * 加载封面图片
     */
    fun loadCoverBitmap(url: String?) {
        try {
            // The request uses the Application context, so it is not bound to an Activity
            // lifecycle. Corners are rounded by 2dp. If the load fails, onResourceReady never
            // fires and the notification keeps its previous icon.
            Glide.with(context)
                .asBitmap()
                .apply(RequestOptions.bitmapTransform(RoundedCorners(DimenUtils.dp2px(2))))
                .load(url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Storing the bitmap before reposting means every later rebuild, including
                        // ones triggered by updateAudioInfo, reuses this cover.
                        coverBitmap = resource
                        showNotification()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // 清除封面时不做任何操作
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 创建 PendingIntent
     */
    fun createPendingIntent(id: Int, info: TtsAudioInfo?): PendingIntent {
        // Every button carries its id in "intent_button_id_tag". The book and chapter ids are
        // added only when info is non-null, so with a null info the receiver gets the button id
        // alone.
        val intent = Intent(AudioPlayUtilService.getActionButtonName())
        intent.putExtra("intent_button_id_tag", id)
        info?.let {
            intent.putExtra("intent_book_id", it.bookId)
            intent.putExtra("intent_chapter_id", it.chapterId)
        }
        // Android 12 and later require an explicit mutability flag. UPDATE_CURRENT refreshes the
        // extras of an existing PendingIntent with the same request code on each rebuild.
        val pendingFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        
        // 点击通知体时通过 splash 深链打开应用
        if (id == 20221030) {
            val uri = Uri.parse("dz://${AppModule.getPackageName()}?action=splash")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.action = "android.intent.action.VIEW"
            intent.data = uri
            // PushAutoTrackHelper receives the same arguments before and after the PendingIntent
            // is created.
            PushAutoTrackHelper.hookIntentGetActivity(context, id, intent, pendingFlags)
            val activity = PendingIntent.getActivity(
                context,
                id,
                intent,
                pendingFlags
            )
            PushAutoTrackHelper.hookPendingIntentGetActivity(activity, context, id, intent, pendingFlags)
            return activity
        }
        
        // Every other id becomes a broadcast. Because each button uses a distinct request code,
        // the previous, play, pause and next intents do not overwrite one another.
        PushAutoTrackHelper.hookIntentGetBroadcast(context, id, intent, pendingFlags)
        val broadcast = PendingIntent.getBroadcast(
            context,
            id,
            intent,
            pendingFlags
        )
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(broadcast, context, id, intent, pendingFlags)
        return broadcast
    }

    /**
     * 设置听书信息并加载封面
     *
     * @param context 上下文
     * @param info 听书信息
     * @param playing 是否正在播放
     */
    fun setAudioInfo(context: Context, info: TtsAudioInfo?, playing: Boolean) {
        // A null info leaves the state untouched. This method never posts by itself: a
        // notification appears only when the cover load succeeds or showNotification is called
        // elsewhere.
        if (info != null) {
            audioInfo = info
            isPlaying = playing
            // Empty cover URLs are skipped here, whereas updateAudioInfo passes the cover to Glide
            // unchecked.
            info.cover?.let { url ->
                if (url.isNotEmpty()) {
                    loadCoverBitmap(url)
                }
            }
        }
    }

    /**
     * 显示通知
     */
    fun showNotification() {
        // Because the id is fixed, each call replaces the notification already shown, including
        // the preparing placeholder.
        val notification = buildNotification()
        if (notification != null) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(10086100, notification)
            PushAutoTrackHelper.onNotify(
                notificationManager,
                10086100,
                notification
            )
        }
    }

    /**
     * 构建准备中通知
     *
     * @return 通知对象
     */
    fun buildPreparingNotification(): Notification {
            // The placeholder has no actions, no content intent and no large icon. It reads or
            // writes none of the singleton state, so it is safe to build before any audio info
            // exists.
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val builder: NotificationCompat.Builder
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = NotificationCompat.Builder(context, "notification_channel_id_audio")
                var channel = notificationManager.getNotificationChannel("notification_channel_id_audio")
                if (channel == null) {
                    channel = NotificationChannel(
                        "notification_channel_id_audio",
                        "听书",
                        NotificationManager.IMPORTANCE_LOW
                    )
                }
                channel.setSound(null,null)
                notificationManager.createNotificationChannel(channel)
                builder.setChannelId("notification_channel_id_audio")
                builder.setGroupSummary(false)
                builder.setGroup("tts")
            } else {
                builder = NotificationCompat.Builder(context)
            }
            return builder
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon(R.drawable.push)
                .setSound(null)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setShowWhen(true)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentTitle("听书服务")
                .setContentText("正在准备听书...")
                .setCategory(NotificationCompat.CATEGORY_TRANSPORT)
                .build()
    }

    /**
     * 发布通知到通知栏
     *
     * @param notification 通知对象
     */
    fun postNotification(notification: Notification) {
            // This posts under the same id as showNotification, so the placeholder and the real
            // notification never appear side by side.
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(10086100, notification)
            PushAutoTrackHelper.onNotify(
                notificationManager,
                10086100,
                notification
            )
    }

    /**
     * The Application is fetched from AppModule on every access instead of being cached in the
     * singleton.
     */
    private val context: Application
        get() {
            return AppModule.getApplication()
        }
}
