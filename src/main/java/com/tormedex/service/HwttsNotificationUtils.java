/*
 * Builds and maintains the ongoing read-aloud notification through one shared instance whose
 * fields hold the manager, the custom RemoteViews, the built Notification, the play status and the
 * last texts. buildNotification must run first: it sets the manager and views, creates the channel
 * when needed and registers the button receiver once. updateText, togglePlayStatus and
 * resetPlayState then change the stored RemoteViews and re-post the stored notification under
 * DzTtsPlayUtilService.NOTIFICATION_ID. Taps on the icon or body return as broadcasts that
 * ButtonBroadcastReceiver routes to a status toggle or to SplashActivity. Static helpers judge
 * whether the system notification background is dark from its text color.
 */
package com.tormedex.service;


import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.aikan.R;
import com.dz.business.splash.ui.SplashActivity;
import com.tormedex.AppContextHolder;
import com.tormedex.event.EventBusUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.LinkedList;

/***************************
 * 语音朗读通知栏
 **************************/
public class HwttsNotificationUtils {
    public NotificationManager notificationManager;
    public ButtonBroadcastReceiver buttonReceiver;
    public Notification notification;
    public static volatile HwttsNotificationUtils instance;
    public RemoteViews remoteViews;
    /**
     * Play status: 0 means paused and shows the play icon, while any other value shows the pause
     * icon.
     */
    public int status = 0;
    /**
     * stopTtsService sets this flag and startTtsService clears it; while set it blocks a second
     * stopService call and makes resetPlayState a no-op.
     */
    public boolean stopped = false;
    public String title;
    public String content;

    /**
     * 获取Notification Text颜色.
     *
     * @param context Context
     * @return color
     */
    public static int getNotificationTextColor(Context context) {
        //创建一个测试通知.
        Notification notification = new NotificationCompat.Builder(context).build();
        //提取出LayoutId.
        RemoteViews contentView = notification.contentView;
        // When the compat build yields no contentView, API 24 and up can still create the default
        // content view to get a layout id; any exception in this probe is caught by
        // buildNotification's try block.
        if (contentView == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentView = new Notification.Builder(context).createContentView();
        }
        int layoutId = contentView.getLayoutId();
        //从系统中创建该布局对应的View.
        ViewGroup systemView = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null, false);
        //如果存在android.R.id.title则可以轻易的获取,
        // 不存在的话，则遍历获取可用的TextColor.
        int textColor = Color.BLACK;
        // The system title view gives the color directly; otherwise the whole inflated tree is
        // scanned.
        if (systemView.findViewById(android.R.id.title) != null) {
            textColor = ((TextView) systemView.findViewById(android.R.id.title)).getCurrentTextColor();
        } else {
            textColor = findTextColor(systemView);
        }
        return textColor;
    }

    /**
     * Breadth-first walk that uses the list as a queue, appending child groups. Each plain
     * TextView whose color is not pure white overwrites the result, so the last such view in
     * visiting order wins. With no match it returns TRANSPARENT, which isColorSimilar turns into
     * opaque black, so isDarkBackground then reports false.
     */
    public static int findTextColor(ViewGroup group) {
        int color = Color.TRANSPARENT;
        LinkedList<ViewGroup> viewTree = new LinkedList<>();
        viewTree.add(group);
        while (viewTree.size() > 0) {
            ViewGroup viewGroup = viewTree.getFirst();
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                    viewTree.add((ViewGroup) viewGroup.getChildAt(i));
                } else if (viewGroup.getChildAt(i) instanceof TextView) {
                    if (((TextView) viewGroup.getChildAt(i)).getCurrentTextColor() != Color.WHITE) {
                        color = ((TextView) viewGroup.getChildAt(i)).getCurrentTextColor();
                    }
                }
            }
            // The group just processed is always the head, so this dequeues it, and the loop ends
            // once no groups remain.
            viewTree.remove(viewGroup);
        }
        return color;
    }

    // Double Check Lock（DCL）实现单例
    public static HwttsNotificationUtils getInstance() {
        // The volatile field ensures that other threads see a fully constructed instance once the
        // unlocked check passes.
        if (instance == null) {
            synchronized (HwttsNotificationUtils.class) {
                if (instance == null) {
                    instance = new HwttsNotificationUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 对比两个颜色是否相近.
     *
     * @param color1 color
     * @param color2 color
     * @return true or false
     */
    public static boolean isColorSimilar(int color1, int color2) {
        // Alpha is forced to 0xFF so only the RGB channels are compared.
        int opaqueColor1 = color1 | 0xff000000;
        int opaqueColor2 = color2 | 0xff000000;
        int r = Color.red(opaqueColor1) - Color.red(opaqueColor2);
        int g = Color.green(opaqueColor1) - Color.green(opaqueColor2);
        int b = Color.blue(opaqueColor1) - Color.blue(opaqueColor2);
        // Euclidean RGB distance under 180 counts as similar: black against white is about 441.7,
        // while black against 0x646464 is about 173.2 and therefore similar, so light text marks a
        // dark background.
        return Math.sqrt(r * r + g * g + b * b) < 180.0;
    }


    /**
     * 判断Notification区域背景颜色.
     * 完美兼容市面上三星,华为等一些深色状态栏手机.
     *
     * @param context 上下文
     * @return 是否是深色背景
     */
    public static boolean isDarkBackground(Context context) {
        //黑色rgb(0,0,0)
        int targetColor = 0xFF000000;
        //获取Notification 字体颜色.
        int textColor = getNotificationTextColor(context);
        //与黑色进行对比,
        // 如果相似则认为深色背景,
        // 否则就认为是浅色背景.
        return !isColorSimilar(targetColor, textColor);
    }


    /**
     * Recreates the RemoteViews and the Notification on every call and stores both, together with
     * the manager, for later updates; it does not write title, content or flag into the fields.
     * flag 0 picks the play icon and any other value the pause icon. The channel id comes from
     * DzTtsPlayUtilService's static.
     */
    public Notification buildNotification(String title, String content, int flag) {
        notificationManager = (NotificationManager) AppContextHolder.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
            // 支持通知渠道的系统
            builder = new NotificationCompat.Builder(AppContextHolder.getContext(), DzTtsPlayUtilService.CHANNEL_ID);
            //第三个参数表示优先级.
            //只有设置了Id 的 Channel 才会显示通知.
            if (notificationManager.getNotificationChannel(DzTtsPlayUtilService.CHANNEL_ID) == null) {
                NotificationChannel channel = new NotificationChannel(DzTtsPlayUtilService.CHANNEL_ID, "语音朗读", NotificationManager.IMPORTANCE_DEFAULT);
                // 渠道创建后再修改声音不会生效
                channel.setSound(null, null);
                //创建一个渠道
                notificationManager.createNotificationChannel(channel);
            }
            builder.setChannelId(DzTtsPlayUtilService.CHANNEL_ID);
        } else {
            // 向下兼容
            builder = new NotificationCompat.Builder(AppContextHolder.getContext());
        }
        builder.setSmallIcon(R.drawable.push);
        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        builder.setSound(null);
        // Only the first post alerts, so the re-posts from updateText, togglePlayStatus and
        // resetPlayState stay silent.
        builder.setOnlyAlertOnce(true);
        // Ongoing keeps the user from swiping it away; cancelNotification removes it.
        builder.setOngoing(true);
        //设置收到通知时间
        builder.setWhen(System.currentTimeMillis());
        remoteViews = new RemoteViews(AppContextHolder.getContext().getPackageName(), R.layout.notify_custom_tts_style);
        remoteViews.setTextViewText(R.id.tv_notify_name, title);
        remoteViews.setTextViewText(R.id.tv_notify_detail, content);
        //播放按钮图标
        remoteViews.setImageViewResource(R.id.tv_notify_icon, flag == 0 ? R.drawable.ic_tts_notify_play : R.drawable.ic_tts_notify_pause);

        try {
            boolean darkBackground = isDarkBackground(AppContextHolder.getContext());
            // When the system template looks dark, the layout root is painted white.
            if (darkBackground) {
                remoteViews.setInt(R.id.layout_ntf, "setBackgroundColor", Color.WHITE);
            }
        } catch (Exception el) {
            // 取色失败时保持默认背景
        }

        // Registered only while the field is null; cancelNotification nulls it, so a later build
        // registers again instead of twice.
        if (buttonReceiver == null) {
            buttonReceiver = new ButtonBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("notification_action_button");
            AppContextHolder.getContext().registerReceiver(buttonReceiver, filter);
        }

        // 动态切换播放、暂停图标
        Intent intent = new Intent("notification_action_button");
        // The play button uses the same number as its tag and request code, while the body intent
        // below uses NOTIFICATION_ID. The different request codes keep the two broadcast
        // PendingIntents distinct, so FLAG_UPDATE_CURRENT on one does not overwrite the other's
        // extras.
        intent.putExtra("intent_buttonid_tag", 20200808);
        int requestId = 20200808;
        Context context = AppContextHolder.getContext();
        PushAutoTrackHelper.hookIntentGetBroadcast(context, requestId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent intent_paly = PendingIntent.getBroadcast(context, requestId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(intent_paly, context, requestId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.tv_notify_icon, intent_paly);

        // 点击跳转到程序
        Intent intentback = new Intent("notification_action_button");
        // ButtonBroadcastReceiver compares this tag against NOTIFICATION_ID to open
        // SplashActivity, so the id must be the same when building and when the tap arrives.
        intentback.putExtra("intent_buttonid_tag", DzTtsPlayUtilService.NOTIFICATION_ID);
        Context contextBack = AppContextHolder.getContext();
        int notificationId = DzTtsPlayUtilService.NOTIFICATION_ID;
        PushAutoTrackHelper.hookIntentGetBroadcast(contextBack, notificationId, intentback, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent intentBack = PendingIntent.getBroadcast(contextBack, notificationId, intentback, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(intentBack, contextBack, notificationId, intentback, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(intentBack);

        builder.setContent(remoteViews);
        notification = builder.build();
        return notification;
    }

    /**
     * Posts only after buildNotification has set the manager; otherwise it does nothing.
     */
    public void showNotification(Notification notification) {
        NotificationManager manager = notificationManager;
        if (manager != null) {
            int notificationId = DzTtsPlayUtilService.NOTIFICATION_ID;
            manager.notify(notificationId, notification);
            PushAutoTrackHelper.onNotify(manager, notificationId, notification);
        }
    }

    /**
     * Sends the status-change action that DzTtsPlayUtilService registers a receiver for in
     * onCreate, using the same extra keys that onStartCommand reads.
     */
    public void sendStatusBroadcast(Activity activity, String title, String content, int status) {
        Intent intentPlay = new Intent();
        intentPlay.setAction("action_tts_status_change");
        intentPlay.putExtra("title", title);
        intentPlay.putExtra("content", content);
        intentPlay.putExtra("status", status);
        activity.sendBroadcast(intentPlay);
    }


    /**
     * Requires a prior buildNotification, because remoteViews and notificationManager are used
     * without checks. The stored texts and status are what togglePlayStatus later uses to rebuild
     * a missing notification.
     */
    public void updateText(String title, String content, int flag) {
        status = flag;
        this.title = title;
        this.content = content;
        Log.i("DzTtsPlayUtilService", "HwttsNotificationUtils-----updateText()---status" + status + "---title:" + title + "---content:" + content);

        remoteViews.setTextViewText(R.id.tv_notify_name, title);
        remoteViews.setTextViewText(R.id.tv_notify_detail, content);
        if (status == 0) {
            remoteViews.setImageViewResource(R.id.tv_notify_icon, R.drawable.ic_tts_notify_play);
        } else {
            remoteViews.setImageViewResource(R.id.tv_notify_icon, R.drawable.ic_tts_notify_pause);
        }
        NotificationManager manager = notificationManager;
        int notificationId = DzTtsPlayUtilService.NOTIFICATION_ID;
        Notification current = notification;
        manager.notify(notificationId, current);
        PushAutoTrackHelper.onNotify(manager, notificationId, current);
    }


    /**
     * 通知栏按钮广播接收
     */
    public static class ButtonBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            Log.i("DzTtsPlayUtilService", "ButtonBroadcastReceiver-----onReceiveMsg()---action" + action);
            if ("notification_action_button".equals(action)) {
                int buttonId = intent.getIntExtra("intent_buttonid_tag", 0);
                // The play tag is checked first; any other value, including the default 0, falls
                // through to the NOTIFICATION_ID test and otherwise does nothing.
                if (buttonId == 20200808) {
                    // -1 toggles from the status already recorded.
                    HwttsNotificationUtils.getInstance().togglePlayStatus(-1);
                } else if (buttonId == DzTtsPlayUtilService.NOTIFICATION_ID) {
                    Intent intentApp = new Intent(context, SplashActivity.class);
                    // A receiver context is not an activity, so the new-task flag is needed to
                    // start one.
                    intentApp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentApp);
                }
            }
        }
    }


    /**
     * 播放、暂停改变
     *
     * @param flag 切换前的状态, -1 表示沿用当前记录的状态
     */
    public void togglePlayStatus(int flag) {
        // Nothing has been built yet, so there is no icon to switch.
        if (remoteViews == null) {
            return;
        }
        if (flag != -1) {
            status = flag;
        }
        // Example: status 0 sets the pause icon and stores 1, and the event then carries status 1.
        if (status == 0) {
            remoteViews.setImageViewResource(R.id.tv_notify_icon, R.drawable.ic_tts_notify_pause);
            status = 1;
            //播放
        } else {
            remoteViews.setImageViewResource(R.id.tv_notify_icon, R.drawable.ic_tts_notify_play);
            status = 0;
            //暂停
        }

        //创建改变播放状态事件
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        // The event carries the status after the switch, not before it.
        EventBusUtils.sendMessage(500048, null, bundle);
        if (notification == null) {
            // Rebuilding uses the stored texts and the new status and replaces remoteViews, so the
            // fresh views show the matching icon: status 1 gives the pause icon.
            notification = buildNotification(title, content, status);
        }

        Log.i("DzTtsPlayUtilService", "HwttsNotificationUtils-----onDownLoadBtnClick()---status" + status + "---title:" + title + "---content:" + content);
        NotificationManager manager = notificationManager;
        int notificationId = DzTtsPlayUtilService.NOTIFICATION_ID;
        Notification current = notification;
        manager.notify(notificationId, current);
        PushAutoTrackHelper.onNotify(manager, notificationId, current);
    }


    public void cancelNotification() {
        if (notificationManager != null) {
            // cancelAll removes every notification this app has posted, not only the read-aloud
            // one.
            notificationManager.cancelAll();
        }
        if (buttonReceiver != null) {
            // Nulling the field keeps a second call from unregistering twice and lets
            // buildNotification register again.
            AppContextHolder.getContext().unregisterReceiver(buttonReceiver);
            buttonReceiver = null;
        }
    }

    /**
     * The parameters travel as the title, content and status extras, so taskProgress follows the
     * status rule: 0 shows the play icon.
     */
    public void startTtsService(Activity activity, String taskID, String taskApkUrl, int taskProgress) {
        stopped = false;
        Intent serviceIntent = new Intent(activity, DzTtsPlayUtilService.class);
        serviceIntent.setAction("action_tts_status_change");
        serviceIntent.putExtra("title", taskID);
        serviceIntent.putExtra("content", taskApkUrl);
        serviceIntent.putExtra("status", taskProgress);
        activity.startService(serviceIntent);

    }

    public void stopTtsService(Activity activity) {
        // Stops the service only on the first call after startTtsService; repeated calls just
        // leave stopped true.
        if (!stopped) {
            Intent serviceIntent = new Intent(activity, DzTtsPlayUtilService.class);
            activity.stopService(serviceIntent);
        }
        stopped = true;
    }

    public void resetPlayState() {
        // A no-op once stopped or already paused; otherwise it relies on buildNotification having
        // run, since remoteViews and the manager are used unchecked.
        if (stopped || status == 0) {
            return;
        }
        status = 0;
        remoteViews.setImageViewResource(R.id.tv_notify_icon, R.drawable.ic_tts_notify_play);
        NotificationManager manager = notificationManager;
        int notificationId = DzTtsPlayUtilService.NOTIFICATION_ID;
        Notification current = notification;
        manager.notify(notificationId, current);
        PushAutoTrackHelper.onNotify(manager, notificationId, current);
    }
}
