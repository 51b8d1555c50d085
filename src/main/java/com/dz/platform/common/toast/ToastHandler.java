/*
 * Main-thread handler that closes its ToastDialog when message 0 arrives, first marking the config
 * dismissed and then running the animated dismiss(); other message codes are ignored.
 */
package com.dz.platform.common.toast;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public class ToastHandler extends Handler {

    final ToastDialog dialog;

    public ToastHandler(ToastDialog dialog, Looper mainLooper) {

        super(mainLooper);

        this.dialog = dialog;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        if (msg.what == 0) {
            if (dialog.config != null) {
                dialog.config.markDismissed();
            }
            dialog.dismiss();


        }
    }
}
