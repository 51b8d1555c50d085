/*
 * Shows short messages to the user. The public showToast overloads drop empty text and hand the
 * message to the app's ToastAlert with a duration, 1500 when none is given; the resource-id forms
 * look up the text first. A second path builds a centred long system Toast, cancelling the
 * previous one and posting to the main thread when called from elsewhere.
 */
package com.dz.module.common.utils;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.dz.module.base.utils.AppHolder;
import com.dz.module.base.utils.ThreadUtils;
import com.dz.module.base.utils.scheduler.SchedulerAssistant;
import com.dz.module.base.utils.scheduler.TaskManager;
import com.dz.module.base.utils.scheduler.TaskWorker;
import com.dz.module.common.ui.dialog.toast.ToastAlert;
import com.dz.module.common.ui.dialog.toast.ToastMessage;

public class ToastManager {

    /**
     * Last system toast built; kept so the next one can cancel it.
     */
    private static Toast mToast;
    private ToastManager() {
    }

    private static void makeToast(CharSequence message) {
        // anyway we should cancel the previous toast
        // to avoid queue-emulation in system toast manager.
        if (null != mToast) {
            mToast.cancel();
            mToast = null;
        }

        mToast = Toast.makeText(AppHolder.getApplication(), message, Toast.LENGTH_LONG);
        mToast.setGravity(Gravity.CENTER, 0, 0);
    }

    private static void showCustomToast(CharSequence message) {
        showCustomToast(message, 1500);
    }

    /**
     * Off the main thread, the toast is built and shown inside a main-thread task.
     */
    private static void showSystemToast(final CharSequence message) {
        if (ThreadUtils.isMainThread()) {
            Toast toast = toast(message);
            if (toast != null) {
                toast.show();
            }
            return;
        }

        TaskManager.single().mainTask(new TaskWorker() {
            @Override
            public void doTask(SchedulerAssistant schedulerAssistant) {
                Toast toast = toast(message);
                if (toast != null){
                    toast.show();
                }
            }
        });
    }

    public static void showToast(CharSequence message) {
        if (TextUtils.isEmpty(message)) return;
        showCustomToast(message);
    }

    /**
     * Building under the class lock keeps two threads from cancelling and creating toasts at the
     * same time; the field is read after the lock is released.
     */
    private static Toast toast(CharSequence message) {
        synchronized (ToastManager.class) {
            makeToast(message);
        }
        return mToast;
    }

    /**
     * message must be non-null here; the public callers screen out empty text first.
     */
    private static void showCustomToast(CharSequence message, long duration) {
        ToastMessage toastMessage = new ToastMessage();
        toastMessage.setMessage(message.toString());
        toastMessage.setDuration(duration);
        ToastAlert.getInstance()
                .setMessage(toastMessage)
                .show();
    }

    public static void showToast(CharSequence message, long duration) {
        if (TextUtils.isEmpty(message)) return;
        showCustomToast(message, duration);
    }

    /**
     * The looked-up string still passes the empty-text check, so an empty resource shows nothing.
     */
    public static void showToast(@StringRes int messageId) {
        String text = AppHolder.getResources().getString(messageId);
        showToast(text);
    }

    public static void showToast(@StringRes int messageId, long duration) {
        String text = AppHolder.getResources().getString(messageId);
        showToast(text, duration);
    }

}
