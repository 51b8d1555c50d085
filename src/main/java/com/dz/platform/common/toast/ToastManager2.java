/*
 * Shows toast-like messages as ToastDialog windows attached to activities, keeping at most one
 * dialog per activity in a map keyed by the activity's class name and hash code. Callers store a
 * ToastConfig as pending and then call showPending, which targets whatever activity is on top.
 * Showing a toast first closes the dialogs of every other activity, and an existing dialog for the
 * same activity is reused by swapping in the new config. A lifecycle callback registered in the
 * constructor dismisses an activity's dialog when that activity stops. cancel clears the dialogs
 * and the pending message, and one shared instance is reached through getInstance.
 */
package com.dz.platform.common.toast;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.foundation.base.module.AppModule;
import com.dz.foundation.base.utils.ActivityTracker;
import com.dz.foundation.base.utils.LogUtil;

import java.util.HashMap;
import java.util.Iterator;

public class ToastManager2 {
    /**
     * Set by setPendingMessage and shown by showPending; cleared when it has run out or on cancel.
     */
    public ToastConfig pendingMessage;
    public HashMap<String, ToastDialog> dialogs = new HashMap<>();

    public ToastManager2() {
        Application application = AppModule.INSTANCE.getApplication();
        // With no Application available yet, no callback is registered, and dialogs are not
        // dismissed when their activity stops.
        if (application != null) {
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(@NonNull Activity activity) {

                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {

                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {

                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {
                    // The stopped activity's dialog is dismissed and removed from the map, so a
                    // later show on that activity creates a fresh dialog.
                    dismissDialog(getActivityId(activity));
                }

                @Override
                public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {

                }
            });
        }
    }

    public DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {

        }
    };

    /**
     * Each dialog gets the shared dismiss listener.
     */
    public final ToastDialog createDialog(Activity activity, ToastConfig toastMessage) {
        ToastDialog toastDialog = new ToastDialog(activity, toastMessage);
        toastDialog.setOnDismissListener(dismissListener);
        return toastDialog;
    }

    public final synchronized void showToast(Activity activity, ToastConfig toastMessage) {
        LogUtil.d("ToastAlert", "show size:" + dialogs.size());

        if (toastMessage == null) {
            return;
        }
        long remainDuration = toastMessage.getRemainingDuration();
        LogUtil.d("ToastAlert", "show remainDuration:" + remainDuration);
        // A message with no time left is not shown, and the pending slot is cleared even if it
        // held a different message.
        if (remainDuration <= 0) {
            pendingMessage = null;
            return;
        }
        // Dialogs are shown on the UI thread; calls from other threads are posted through the
        // activity, which is impossible when it is null.
        final boolean mainThread = isMainThread();
        if (mainThread) {
            showOnMainThread(activity, toastMessage);
        } else {
            // 没有可用的Activity时无法切换到主线程
            if (activity == null) {
                return;
            }
            // The runnable runs later, when the activity may already be finishing or destroyed,
            // and showOnMainThread checks for that again.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showOnMainThread(activity, toastMessage);
                }
            });
        }
    }

    public final void showOnMainThread(Activity activity, ToastConfig toastMessage) {
        LogUtil.d("ToastAlert", "doShowOnMainThread:"
                + "toastMessage:" + toastMessage.getText());
        if (activity == null) {
            return;
        }
        LogUtil.d("ToastAlert", "doShowOnMainThread:"
                + "topActivity:" + activity.getClass().getName());
        // Activities that are destroyed or finishing are skipped, so no window is shown for a
        // screen that is going away.
        if (activity.isDestroyed()) {
            LogUtil.d("ToastAlert", "doShowOnMainThread:"
                    + "topActivity:" + activity.getClass().getName() + " isDestroyed");
            return;
        }
        if(activity.isFinishing()) {
            LogUtil.d("ToastAlert", "doShowOnMainThread:"
                    + "topActivity:" + activity.getClass().getName() + " isFinishing");
            return;
        }
        String activityId = getActivityId(activity);
        LogUtil.d("ToastAlert", "doShowOnMainThread:"
                + "activityUIId:" + activityId);
        // Other activities' dialogs are closed first, so only this activity's toast stays visible.
        dismissOthers(activityId);
        ToastDialog dialog = dialogs.get(activityId);
        LogUtil.d("ToastAlert", "doShowOnMainThread:"
                + "dialogContainer:" + dialogs.toString());
        // A new dialog is created and stored only when this activity has none; otherwise the
        // existing one takes the new config and is shown again.
        if (dialog == null) {
            dialog = createDialog(activity, toastMessage);
            dialogs.put(activityId, dialog);
            dialog.show();
        } else {
            dialog.setConfig(toastMessage).show();
        }
    }

    public final String getActivityId(Activity activity) {
        // Combines the class name with the hash code in hex, e.g.
        // "Activity_com.x.MainActivity@1a2b3c", so two instances of one activity class get
        // different keys.
        return "Activity_" + activity.getClass().getName() + "@" + Integer.toHexString(activity.hashCode());
    }

    public final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public synchronized void showPending() {
        // Shows on whatever activity is on top right now, which may not be the caller's activity.
        showToast(ActivityTracker.INSTANCE.getTopActivity(), pendingMessage);
    }

    public void cancel() {
        Activity activity = ActivityTracker.INSTANCE.getTopActivity();
        if (activity != null) {
            String activityId = getActivityId(activity);
            // This activity's dialog and every other one are closed. The pending message's
            // duration is set to zero so that anything still holding that config sees it as run
            // out. With no top activity, nothing is cleared.
            dismissDialog(activityId);
            dismissOthers(activityId);

            if (pendingMessage != null) {
                pendingMessage.setDuration(0l);
                pendingMessage = null;
            }
        }
    }

    public final void dismissDialog(String activityId) {
        try {
            LogUtil.d("ToastAlert", "dismissToastDialog:" + activityId + "  dialogContainer=" + dialogs.toString());
            // Unknown ids are ignored. If dismiss throws, the exception is swallowed before remove
            // runs, so the entry stays in the map.
            if (dialogs != null && dialogs.containsKey(activityId)) {
                ToastDialog dialog = dialogs.get(activityId);
                if (dialog != null) {
                    dialog.dismiss();
                    dialogs.remove(activityId);
                    LogUtil.d("ToastAlert", "dismissToastDialog: " + "remove" + " " + activityId);
                }
            }
        } catch (Exception e) {
        }
    }

    public synchronized ToastManager2 setPendingMessage(ToastConfig toastMessage) {
        // Returns this so that showPending can be chained onto the call.
        pendingMessage = toastMessage;
        return this;
    }

    public final void dismissOthers(String activityId) {
        LogUtil.d("ToastAlert", "dismissOtherDialog:" + activityId);
        if (dialogs != null && dialogs.size() != 0) {
            Iterator<String> iterator = dialogs.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (!TextUtils.equals(key, activityId)) {
                    dismissDialog(key);
                }
            }
        }
    }

    /**
     * The instance is created when InstanceHolder is first loaded, on the first getInstance call,
     * and its constructor needs the Application available by then to register the lifecycle
     * callback.
     */
    public static class InstanceHolder {
        public static ToastManager2 instance = new ToastManager2();

        public static ToastManager2 getInstance() {
            return instance;
        }
    }

    public static ToastManager2 getInstance() {
        return InstanceHolder.getInstance();
    }
}
