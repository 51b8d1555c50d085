/*
 * Static helpers that build a ToastConfig from text, gravity and duration and hand it to the
 * shared ToastManager2 as the pending message, which is then shown on the top activity;
 * showCustomToast uses a platform Toast with an inflated layout instead.
 */
package com.dz.platform.common.toast;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.dz.foundation.base.module.AppModule;
import com.dz.platform.common.R;

public class ToastUtil {

    public static void show(CharSequence message) {
        // This path does no emptiness check. The message must be non-null, because showMessage
        // calls toString on it.
        showMessage(message, 1500L, Gravity.CENTER);
    }

    public static void showMessage(CharSequence message, long duration, int gravity) {
        ToastConfig config = new ToastConfig();
        config.setText(message.toString());
        config.setGravity(gravity);
        config.setDuration(duration);

        // The config is stored as pending first, because showPending reads it from there.
        ToastManager2.getInstance()
                .setPendingMessage(config)
                .showPending();
    }

    public static void showAtTop(CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Empty messages are dropped before they reach the manager.
        showMessage(message, 1500L, Gravity.TOP);
    }

    public static void showIfNotEmpty(CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        show(message);
    }

    public static void cancel() {
        ToastManager2.getInstance().cancel();
    }

    public static void showResource(@StringRes int resId) {
        // The resource text goes through the emptiness check, so an empty string resource shows
        // nothing.
        String text = AppModule.INSTANCE.getResources().getString(resId);
        showIfNotEmpty(text);
    }


    public static void showCustomToast(Context context, CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // 0 is Toast.LENGTH_SHORT.
        int duration = 0;
        // The layout is inflated with no parent, so the root's layout params from XML are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.common_toast_dialog, null);
        TextView textView = view.findViewById(R.id.text);
        textView.setText(message);

        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showFor(CharSequence message, long duration) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        showMessage(message, duration, Gravity.CENTER);
    }

}
