/*
 * Builds and keeps one custom-layout playback notification showing the chapter title, author,
 * cover and previous/play/next buttons. createForegroundNotification must run first, because it
 * gets the NotificationManager, creates the RemoteViews and stores the built notification, and
 * setRemoteViewData, sendNotification and updateText all reuse them. Taps on the buttons and body
 * send notification_action_button broadcasts, which AudioNotifyClickReceiver turns into events.
 * Status changes travel as action_audio_status_change broadcasts to AudioInfoChangeReceiver, which
 * calls updateText on this shared singleton. The class also starts and stops AudioPlayUtilService
 * and picks a background from the system's default notification text color.
 */
package com.tormedex.activity.audio;

import com.tormedex.AppContextHolder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.aikan.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.LinkedList;

/**
 * 听书通知栏工具类。
 */

public class AudioNotificationUtils {

    /**
     * Last status passed to updateText; status 1 shows the play icon and any other value shows the
     * pause icon.
     */
    private int status = 0;

    private NotificationManager nm;
    private Notification notification;
    private RemoteViews remoteViews;

    private AudioInfo audioInfo;

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile AudioNotificationUtils instance;

    /**
     * Makes stopAudioService act once per start; startAudioService clears it.
     */
    private boolean hasStop = false;

    /**
     * 创建通知栏按钮点击的广播PendingIntent。
     *
     * @param viewId 按钮标识，同时作为请求码
     * @return 返回数据
     */
    private PendingIntent createClickPendingIntent(int viewId) {
        // The request code is viewId, so each button gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT rewrites the extras of an existing PendingIntent with the same code,
        // which is how a new book id reaches buttons already on screen. FLAG_IMMUTABLE is needed
        // because newer Android versions reject PendingIntents without a mutability flag.
        Intent intentBroadcast = new Intent("notification_action_button");
        intentBroadcast.putExtra("intent_button_id_tag", viewId);
        if (this.audioInfo != null) {
            intentBroadcast.putExtra("intent_book_id", this.audioInfo.bookId);
        }
        PendingIntent pendingIntent;
        Context context = AppContextHolder.getContext();
        // The helper calls before and after getBroadcast only notify the tracking library; the
        // PendingIntent itself comes from getBroadcast.
        PushAutoTrackHelper.hookIntentGetBroadcast(context, viewId, intentBroadcast, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        pendingIntent = PendingIntent.getBroadcast(context, viewId, intentBroadcast, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, viewId, intentBroadcast, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent;
    }

    private void setButtonClickIntents() {
        // These ids are the values AudioNotifyClickReceiver switches on.
        remoteViews.setOnClickPendingIntent(R.id.iv_audio_notify_pre, createClickPendingIntent(20210917));
        remoteViews.setOnClickPendingIntent(R.id.iv_audio_notify_play, createClickPendingIntent(20210916));
        remoteViews.setOnClickPendingIntent(R.id.iv_audio_notify_next, createClickPendingIntent(20210918));
    }

    private static int findColor(ViewGroup containerView) {
        // Breadth-first walk over the view tree: nested groups join the tail of the queue. The
        // color of the last TextView seen whose color is not -1 (opaque white) wins, and the
        // result is 0 when no such TextView exists.
        LinkedList<ViewGroup> linkedList = new LinkedList<>();
        linkedList.add(containerView);
        int color = 0;
        while (linkedList.size() > 0) {
            ViewGroup viewGroup = linkedList.getFirst();
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                    linkedList.add((ViewGroup) viewGroup.getChildAt(i));
                } else if (viewGroup.getChildAt(i) instanceof TextView) {
                    if (((TextView) viewGroup.getChildAt(i)).getCurrentTextColor() != -1) {
                        color = ((TextView) viewGroup.getChildAt(i)).getCurrentTextColor();
                    }
                }
            }
            linkedList.remove(viewGroup);
        }
        return color;
    }

    public static AudioNotificationUtils getInstance() {
        if (instance == null) {
            synchronized (AudioNotificationUtils.class) {
                if (instance == null) {
                    instance = new AudioNotificationUtils();
                }
            }
        }
        return instance;
    }

    public static int getNotificationColor(Context context) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        // Builds an empty default notification to get the system's standard content layout, then
        // inflates it to read the text color the platform uses. On Android 7 and later the compat
        // builder may leave contentView null, so the platform builder's createContentView supplies
        // one.
        RemoteViews contentView = builder.build().contentView;
        if (contentView == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentView = new Notification.Builder(context).createContentView();
        }
        int layoutId = contentView.getLayoutId();
        ViewGroup inflate = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null, false);
        // Uses the standard title view's color when there is one, otherwise searches the tree with
        // findColor.
        if (inflate.findViewById(android.R.id.title) != null) {
            return ((TextView) inflate.findViewById(android.R.id.title)).getCurrentTextColor();
        } else {
            return findColor(inflate);
        }
    }

    public static boolean isDarkNotificationTheme(Context context) {
        // Light title text means a dark background. Pure white text is about 441.7 away from
        // black, well above 180, so this returns true, while black text returns false.
        return !isSimilarColor(Color.BLACK, getNotificationColor(context));
    }

    private static boolean isSimilarColor(int baseColor, int color) {
        // Alpha is forced to opaque so that only RGB counts. Two colors are similar when their
        // Euclidean RGB distance is under 180.
        int simpleBaseColor = baseColor | 0xff000000;
        int simpliedColor = color | 0xff000000;
        int baseRed = Color.red(simpleBaseColor) - Color.red(simpliedColor);
        int baseGreen = Color.green(simpleBaseColor) - Color.green(simpliedColor);
        int baseBlue = Color.blue(simpleBaseColor) - Color.blue(simpliedColor);
        double value = Math.sqrt(baseRed * baseRed + baseGreen * baseGreen + baseBlue * baseBlue);
        return value < 180.0;
    }

    private void setRemoteViewData(AudioInfo audioInfo, boolean isChanged, int status) {
        if (remoteViews == null) {
            return;
        }
        remoteViews.setTextViewText(R.id.tv_audio_notify_name, audioInfo.title);
        remoteViews.setTextViewText(R.id.tv_audio_notify_detail, "作者：" + audioInfo.author);
        remoteViews.setImageViewResource(R.id.iv_audio_notify_pre, audioInfo.hasPre ? R.drawable.ic_audio_notify_pre : R.drawable.ic_audio_notify_pre_unavailable);
        remoteViews.setImageViewResource(R.id.iv_audio_notify_play, status == 1 ? R.drawable.ic_audio_notify_play : R.drawable.ic_audio_notify_pause);
        remoteViews.setImageViewResource(R.id.iv_audio_notify_next, audioInfo.hasNext ? R.drawable.ic_audio_notify_next : R.drawable.ic_audio_notify_next_unavailable);

        // The cover is loaded only when isChanged is true. The load is asynchronous, so the
        // callback writes the bitmap and re-posts the stored notification for the cover to appear.
        // The empty onLoadCleared leaves the last cover in place.
        if (isChanged) {
            Glide.with(AppContextHolder.getContext())
                    .asBitmap()
                    .load(audioInfo.cover)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            remoteViews.setImageViewBitmap(R.id.iv_audio_notify_cover, resource);
                            if (notification != null) {
                                sendNotification(notification);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }

    /**
     * 清空通知栏
     */
    public void clearAll() {
        if (nm != null) {
            // cancelAll removes every notification this app posted, not only the listening one.
            // Nulling notification stops a late cover callback from re-posting it.
            nm.cancelAll();
        }
        notification = null;
    }

    public Notification createForegroundNotification(AudioInfo audioInfo, int status) {
        NotificationCompat.Builder builder = null;
        nm = (NotificationManager) AppContextHolder.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8 a channel is required. It is created once, with no sound and public
        // lockscreen visibility, and reused after that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && nm != null) {
            builder = new NotificationCompat.Builder(AppContextHolder.getContext(), "notification_channel_id_audio");

            NotificationChannel channel = nm.getNotificationChannel("notification_channel_id_audio");
            if (channel == null) {
                channel = new NotificationChannel("notification_channel_id_audio",
                        "音频播放",
                        NotificationManager.IMPORTANCE_DEFAULT);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                channel.setSound(null, null);

                nm.createNotificationChannel(channel);
            }

            builder.setChannelId("notification_channel_id_audio");
        } else {
            builder = new NotificationCompat.Builder(AppContextHolder.getContext());
        }

        builder.setSmallIcon(R.drawable.push);
        builder.setSound(null);
        // Silent, alert-once and ongoing, so the updates sent on each status change make no sound
        // and the user cannot swipe the notification away.
        builder.setOnlyAlertOnce(true);
        builder.setOngoing(true);
        builder.setShowWhen(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        }
        remoteViews = new RemoteViews(AppContextHolder.getContext().getPackageName(), R.layout.notify_custom_audio_style);

        // audioInfo must be stored before the button intents are built so that they carry this
        // book id. Passing isChanged as true loads the cover for the first display.
        this.audioInfo = audioInfo;
        this.setRemoteViewData(audioInfo, true, status);

        try {
            // Any exception from the color check is ignored, and the layout keeps its own
            // background.
            boolean isDarkTheme = isDarkNotificationTheme(AppContextHolder.getContext());
            if (isDarkTheme) {
                remoteViews.setInt(R.id.layout_ntf, "setBackgroundColor", Color.WHITE);
            }
        } catch (Exception e) {
        }

        setButtonClickIntents();

        // 1008612 is also the notification id used by sendNotification and updateText, and the
        // body-tap case in AudioNotifyClickReceiver. One RemoteViews serves as the legacy content,
        // the custom content and the expanded view.
        builder.setContentIntent(createClickPendingIntent(1008612))
                .setTicker(audioInfo.title)
                .setContent(remoteViews)
                .setCustomContentView(remoteViews)
                .setCustomBigContentView(remoteViews)
                .setPriority(NotificationCompat.PRIORITY_MAX);

        notification = builder.build();
        return notification;
    }

    public Notification getNotification() {
        return notification;
    }

    public void sendNotification(Notification notification) {
        // Nothing is posted before createForegroundNotification has set nm.
        if (nm != null) {
            nm.notify(1008612, notification);
            PushAutoTrackHelper.onNotify(nm, 1008612, notification);
        }
    }

    /**
     * 启动，听书后台服务。
     *
     * @param context   context
     * @param audioInfo 听书数据
     */
    public void startAudioService(Context context, AudioInfo audioInfo) {
        // Clearing hasStop re-arms stopAudioService. On Android 8 and later, a service started
        // through startForegroundService must call startForeground soon, or the system raises an
        // error.
        this.hasStop = false;
        Intent intent = new Intent(context, AudioPlayUtilService.class);
        intent.setAction("action_audio_status_change");
        intent.putExtra("audioInfo", audioInfo);
        intent.putExtra("status", 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * 停止听书后台服务，已停止过则不再重复停止。
     *
     * @param context context
     */
    public void stopAudioService(Context context) {
        // The flag is set even when no stop was sent, so repeated calls before the next start do
        // nothing.
        if (!this.hasStop) {
            Intent intent = new Intent(context, AudioPlayUtilService.class);
            context.stopService(intent);
        }
        this.hasStop = true;
    }

    /**
     * 更新，通知，章
     *
     */
    public void updateAudioService(Context context, AudioInfo audioInfo, int status) {
        // The intent carries only the action; AudioInfoChangeReceiver answers this action by
        // calling updateText.
        Intent intent = new Intent();
        intent.setAction("action_audio_status_change");
        intent.putExtra("audioInfo", audioInfo);
        intent.putExtra("status", status);
        context.sendBroadcast(intent);
    }

    /**
     * 更新，通知，章
     *
     */
    public void updateText(AudioInfo audioInfo, int status) {
        boolean isChanged = false;
        // isChanged is true only when a previous book exists and its id differs, so the cover
        // reloads only when the book changes; the first cover comes from
        // createForegroundNotification. This expects the stored bookId to be non-null, and nm and
        // notification to be set already.
        if (this.audioInfo != null) {
            if (!this.audioInfo.bookId.equals(audioInfo.bookId)) {
                isChanged = true;
            }
        }
        this.audioInfo = audioInfo;
        this.status = status;
        this.setRemoteViewData(audioInfo, isChanged, status);
        // Recreated so that the button and content intents carry the current book id.
        if (remoteViews != null) {
            setButtonClickIntents();
            // The returned PendingIntent is discarded, because FLAG_UPDATE_CURRENT has already
            // updated the extras of the one attached to the notification body.
            createClickPendingIntent(1008612);
        }
        // Posting under the same id replaces the shown notification instead of adding a second
        // one.
        nm.notify(1008612, notification);
        PushAutoTrackHelper.onNotify(nm, 1008612, notification);
    }
}
