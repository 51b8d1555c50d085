/*
 * Shows a timed toast message as a dialog over the foreground activity, keeping the created
 * ToastDialog objects in a map keyed by an id for each activity. A message stored by setMessage is
 * shown at once on the top activity through show(), and shown again whenever any activity resumes,
 * via a lifecycle callback registered in the constructor. Once its remaining time reaches zero it
 * is cleared and no longer shown. Before showing, dialogs kept under other activity ids are
 * dismissed, and an activity's dialog is dismissed and dropped when that activity stops. Showing
 * is moved onto the main thread when called from elsewhere.
 */
package com.dz.module.common.ui.dialog.toast;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.module.base.utils.AppHolder;
import com.dz.module.base.utils.IDUtil;
import com.dz.module.base.utils.LocalActivityMgr;
import com.dz.module.base.utils.ThreadUtils;
import com.dz.module.base.utils.log.LogUtils;
import com.dz.module.base.utils.scheduler.SchedulerAssistant;
import com.dz.module.base.utils.scheduler.TaskManager;
import com.dz.module.base.utils.scheduler.TaskWorker;

import java.util.HashMap;
import java.util.Set;

public class ToastAlert {
    /**
     * Pending message; show() clears it once its remaining time is used up, so later resumes stop
     * redisplaying it.
     */
    private ToastMessage mToastMessage;
    /**
     * Dialogs keyed by the id IDUtil gives their activity; entries are added in doShowOnMainThread
     * and removed in dismissToastDialog.
     */
    private HashMap<String, ToastDialog> dialogContainer = new HashMap<>();

    /**
     * Called from onActivityResumed so a message still within its duration reappears on the
     * activity that comes to the front.
     */
    private void checkAndShowMessage(Activity activity) {
        LogUtils.d("ToastAlert", "checkAndShowMessage activity:" + activity);
        show(activity, mToastMessage);
    }

    /**
     * The dialog uses the given activity as its context and gets the shared dismiss listener,
     * which does nothing.
     */
    private ToastDialog createToastDialog(Activity activity) {
        ToastDialog toastDialog = new ToastDialog(activity);
        toastDialog.setOnDismissListener(onDismissListener);
        return toastDialog;
    }

    /**
     * Walks the map's keys and dismisses the dialog stored under each key that differs from the
     * current activity's id.
     */
    private void dismissOtherDialog(String currentDialogActivityId) {
        LogUtils.d("ToastAlert", "dismissOtherDialog:" + currentDialogActivityId);
        if (dialogContainer == null) return;
        if (dialogContainer.size() == 0) return;
        Set<String> strings = dialogContainer.keySet();
        for (String string : strings) {
            if (!TextUtils.equals(string, currentDialogActivityId)) dismissToastDialog(string);
        }
    }

    private DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
        }
    };

    /**
     * Unknown keys and null entries are ignored; the entry is removed right after dismiss, and any
     * exception is swallowed so a lifecycle callback cannot fail here.
     */
    private void dismissToastDialog(String activityUIId) {
        try {
            if (dialogContainer == null) {
                return;
            }
            if (!dialogContainer.containsKey(activityUIId)) {
                return;
            }
            ToastDialog toastDialog = dialogContainer.get(activityUIId);
            if (toastDialog != null) {
                toastDialog.dismiss();
                dialogContainer.remove(activityUIId);
                LogUtils.d("ToastAlert", "dismissToastDialog:" + activityUIId);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Null, destroyed or finishing activities are skipped because a dialog cannot be attached to
     * them. Otherwise the activity's dialog is reused or created, given the message and shown,
     * which restarts its dismiss timer from the remaining time.
     */
    private void doShowOnMainThread(Activity topActivity, ToastMessage message) {
        LogUtils.d("ToastAlert", "doShowOnMainThread:toastMessage:" + message.getMessage());
        if (topActivity == null) return;
        LogUtils.d("ToastAlert", "doShowOnMainThread:topActivity:" + topActivity.getClass().getName());
        if (topActivity.isDestroyed()) {
            LogUtils.d("ToastAlert", "doShowOnMainThread:topActivity:" + topActivity.getClass().getName() + " isDestroyed");
            return;
        }
        if (topActivity.isFinishing()) {
            LogUtils.d("ToastAlert", "doShowOnMainThread:topActivity:" + topActivity.getClass().getName() + " isFinishing");
            return;
        }
        String activityUIId = getActivityUIId(topActivity);
        dismissOtherDialog(activityUIId);
        ToastDialog toastDialog = dialogContainer.get(activityUIId);
        if (toastDialog == null) {
            toastDialog = createToastDialog(topActivity);
            dialogContainer.put(activityUIId, toastDialog);
        }
        toastDialog.setToastMessage(message);
        toastDialog.show();
    }

    private String getActivityUIId(Activity activity) {
        return IDUtil.getUIId(activity);
    }

    /**
     * The instance is built when SingletonHolder is first loaded, so the lifecycle callbacks are
     * registered once, on the first getInstance call.
     */
    public static ToastAlert getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Only stores the message; nothing appears until show() or the next activity resume.
     */
    public synchronized ToastAlert setMessage(ToastMessage message) {
        mToastMessage = message;
        return this;
    }

    /**
     * If LocalActivityMgr reports no top activity nothing appears now, but the message stays
     * pending and shows on the next resume.
     */
    public synchronized void show() {
        Activity topActivity = LocalActivityMgr.getInstance().getTopActivity();
        show(topActivity, mToastMessage);
    }

    public static class SingletonHolder {
        private static ToastAlert instance = new ToastAlert();

        private SingletonHolder() {

        }
    }

    /**
     * If AppHolder has no Application yet, no callbacks are registered and messages appear only
     * through explicit show() calls.
     */
    private ToastAlert() {
        Application app = AppHolder.getApplication();
        if (app != null) {
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

                }

                @Override
                public void onActivityStarted(@NonNull Activity activity) {

                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    checkAndShowMessage(activity);
                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {

                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {
                    // Drops the dialog when its activity leaves the foreground; a later resume
                    // creates a new one if time remains.
                    dismissToastDialog(getActivityUIId(activity));
                }

                @Override
                public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {

                }
            });
        }
    }

    /**
     * getRemainDuration starts the message's clock on its first call, so time counts from the
     * first show attempt. Example: a 1500 ms message requested again 2000 ms later gets 0 and is
     * cleared here. Off the main thread the work is posted through TaskManager, since dialogs must
     * be handled on the main thread.
     */
    private synchronized void show(final Activity activity, final ToastMessage toastMessage) {
        LogUtils.d("ToastAlert", "show size:" + dialogContainer.size());
        if (toastMessage == null) return;
        long remainDuration = toastMessage.getRemainDuration();
        LogUtils.d("ToastAlert", "show remainDuration:" + remainDuration);
        if (remainDuration <= 0) {
            mToastMessage = null;
            return;
        }
        if (!ThreadUtils.isMainThread()) {
            TaskManager.single().mainTask(new TaskWorker() {
                @Override
                public void doTask(SchedulerAssistant taskAssistant) {
                    doShowOnMainThread(activity, toastMessage);
                }
            });
        } else {
            doShowOnMainThread(activity, toastMessage);
        }
    }
}
