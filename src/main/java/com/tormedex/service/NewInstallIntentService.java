/*
 * Posts new-user push notifications that BookProgressReporter fetches on the IntentService worker
 * thread. startPushService passes a push type, using a foreground start on API 26 and up, a plain
 * start on API 21 to 25, and nothing earlier. onCreate pairs the foreground start with a silent
 * ongoing placeholder notification. onHandleIntent requests the messages for a nonzero type; for
 * each message whose action type maps to a screen in buildPushIntent, showPushNotification posts
 * it in the group from getPushGroup, keyed by push id, and reports a statistics event.
 */
package com.tormedex.service;

import com.tormedex.AppContextHolder;

import stats.StatisticsManager;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import network.BookProgressReporter;

import utils.AppInfoProvider;

import com.aikan.R;
import com.tormedex.activity.CenterDetailActivity;
import com.dz.business.store.ui.page.RankActivity;
import com.tormedex.activity.store.CommonStorePageActivity;
import com.dz.business.store.ui.page.CommonChannelActivity;
import com.tormedex.bean.NewUserPushInfo;
import com.tormedex.functions.rights.ui.RightsCenterActivity;
import com.dz.business.recharge.ui.RechargeActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Random;

import push.PushMessage;

import com.dz.platform.common.toast.ToastUtil;

public class NewInstallIntentService extends IntentService {

    /**
     * The string names the worker thread.
     */
    public NewInstallIntentService() {
        super("NewInstallPush");
    }

    public static void startPushService(Context context, int mPushType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(context, NewInstallIntentService.class);
            intent.putExtra("push_type", mPushType);
            context.startForegroundService(intent);
        } else if (Build.VERSION.SDK_INT > 20) {
            Intent intent = new Intent(context, NewInstallIntentService.class);
            intent.putExtra("push_type", mPushType);
            context.startService(intent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A service started with startForegroundService must call startForeground soon. On API 26
        // and up an ongoing notification on the default channel is therefore shown under id 1
        // before any work runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel("default",
                    "default", NotificationManager.IMPORTANCE_DEFAULT);
            //禁用铃声
            channel.setSound(null, null);
            //设置锁屏可见 VISIBILITY_PUBLIC=可见
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            manager.createNotificationChannel(channel);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(AppContextHolder.getContext(),
                    "default").setSmallIcon(R.drawable.push).setSound(null)
                    .setOnlyAlertOnce(false).setAutoCancel(false).setOngoing(true);
            Notification notification = builder.build();

            startForeground(1, notification);
        }
    }

    /**
     * Exits early when pushes are disabled, the intent is null or the type is 0, which is also the
     * default when the extra is absent. Any exception, including one from the network request, is
     * printed and ends the rest of the batch.
     */
    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (AppContextHolder.pushDisabled) {
            return;
        }
        if (intent == null) {
            return;
        }

        int mPushType = intent.getIntExtra("push_type", 0);

        if (mPushType == 0) {
            return;
        }
        try {
            NewUserPushInfo pushInfo = BookProgressReporter.getInstance().requestNewUserPush(mPushType);
            // All three checks must pass; a null or failed response posts nothing.
            if (pushInfo != null && pushInfo.isSuccess() && pushInfo.containMessages()) {
                for (int i = 0; i < pushInfo.pushMessages.size(); i++) {
                    PushMessage messages = pushInfo.pushMessages.get(i);

                    //构建跳转页面
                    Intent intent1 = buildPushIntent(messages);
                    String currentGroup = getPushGroup(mPushType);
                    // Messages with an unknown action type get a null intent and are skipped
                    // without stopping the loop.
                    if (intent1 != null) {
                        //点击跳转,显示通知
                        showPushNotification(intent1, messages, currentGroup);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the action type to a target screen: 1 rank, 2 a detail page with url and title, 3
     * rights center, 4 recharge, 5 a channel page with title and id, 6 a store page with an empty
     * type. Any other value returns null.
     */
    public final Intent buildPushIntent(PushMessage pushMessage) {
        Intent pushIntent = null;
        switch (pushMessage.actionType) {
            case 1:
                pushIntent = new Intent(this, RankActivity.class);
                break;
            case 2:
                pushIntent = new Intent(this, CenterDetailActivity.class);
                pushIntent.putExtra("url", pushMessage.url);
                pushIntent.putExtra("notiTitle", pushMessage.title);
                break;
            case 3:
                pushIntent = new Intent(this, RightsCenterActivity.class);
                break;
            case 4:
                pushIntent = new Intent(this, RechargeActivity.class);
                break;
            case 5:
                pushIntent = new Intent();
                pushIntent.setClass(this, CommonChannelActivity.class);
                pushIntent.putExtra("title", pushMessage.title);
                pushIntent.putExtra("id", pushMessage.id);
                break;
            case 6:
                pushIntent = new Intent();
                pushIntent.setClass(this, CommonStorePageActivity.class);
                pushIntent.putExtra("type", "");
                pushIntent.putExtra("id", pushMessage.id);
                pushIntent.putExtra("title", pushMessage.title);
                break;
            default:
                // 未知类型不发通知
                return null;
        }
        // These extras are shared by all known types, and the action type is sent as a string, so
        // 3 becomes "3". The new-task flag is set because the activity is launched from outside
        // any activity.
        pushIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        pushIntent.putExtra("pushid", pushMessage.pushId);
        pushIntent.putExtra("actiontype", pushMessage.actionType + "");
        pushIntent.putExtra("from", "new_user_push");
        return pushIntent;
    }

    /**
     * 创建新用户推送通知渠道
     */
    public void createPushChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                NotificationChannel channel = new NotificationChannel("notify_id_newuser",
                        "消息通知", NotificationManager.IMPORTANCE_DEFAULT);
                channel.setShowBadge(true);
                manager.createNotificationChannel(channel);
            }
        }
    }

    public final void showPushNotification(Intent intent1, PushMessage pushMessage, String group) {
        NotificationManager mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        //渠道不存在时创建, 渠道被关闭时提示用户
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mNotifyManager != null) {
            NotificationChannel messageChannel = mNotifyManager.getNotificationChannel("notify_id_newuser");
            if (messageChannel == null) {
                // Here it is reached only after the lookup finds no channel, and the channel is
                // then read back for the importance check.
                createPushChannel(this);
                messageChannel = mNotifyManager.getNotificationChannel("notify_id_newuser");
            }

            // If the user has turned the channel off, a toast is shown, but the notification is
            // still posted below.
            if (messageChannel != null && messageChannel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                ToastUtil.showResource(R.string.toast_push_tips);
            }
        }

        int requestCode = 0;
        try {
            // The request code is the low 32 bits of the clock plus a random 0 to 99,999, with
            // silent int wraparound; for example 1,000,000 plus 42 gives 1,000,042. Varying codes
            // keep each message's PendingIntent separate, so FLAG_UPDATE_CURRENT does not
            // overwrite an earlier notification's extras.
            requestCode = (int) System.currentTimeMillis();
            Random random = new Random();
            requestCode += random.nextInt(100000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PushAutoTrackHelper.hookIntentGetActivity(this, requestCode, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent intent_go = PendingIntent.getActivity(this, requestCode, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(intent_go, this, requestCode, intent1, PendingIntent.FLAG_UPDATE_CURRENT);


        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "notify_id_newuser")
                .setSmallIcon(R.drawable.push)
                .setContentTitle(pushMessage.notifyTitle)
                .setContentIntent(intent_go)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setContentText(pushMessage.notifyContent);

        // The group from getPushGroup is attached only on API 24 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setGroup(group);
        }
        Notification notification = builder.build();
        // The post id is pushId's hash, so a repeated push id replaces its earlier notification. A
        // null pushId throws and is caught in onHandleIntent.
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(this);
        // 使用唯一的id
        managerCompat.notify(pushMessage.pushId.hashCode(), notification);
        // The event is reported after posting, once per shown message, with the push id and the
        // action type as a string.
        StatisticsManager.getInstance().reportEvent("notification", "1", "notification",
                "推送通知", "0", "newuserpush", "",
                "0", pushMessage.pushId, "", "", pushMessage.actionType + "", AppInfoProvider.getSessionId());
    }

    /**
     * Push types 1 to 5 map to fixed group keys; any other type yields an empty string.
     */
    public final String getPushGroup(int currentType) {
        String push_group = "";
        switch (currentType) {
            case 1:
                push_group = "new_install_push_group_register";
                break;
            case 2:
                push_group = "new_install_push_group_noreader";
                break;
            case 3:
                push_group = "new_install_push_group_noorderreader";
                break;
            case 4:
                push_group = "new_install_push_group_norechargereader";
                break;
            case 5:
                push_group = "new_install_push_group_vip";
                break;
            default:
        }
        return push_group;
    }
}
