/*
 * Holds text and a display duration whose countdown starts the first time the message is shown or
 * its remaining time is read, measured with elapsedRealtime, which keeps counting while the device
 * sleeps.
 */
package com.dz.module.common.ui.dialog.toast;

import android.os.SystemClock;
import android.view.Gravity;

public class ToastMessage {
    public static final int STYLE_LEFT_ICON = 0;
    public static final int STYLE_TOP_ICON = 1;
    private static final long MIN_DURATION = 1500l;
    private String message;
    private int style = 0;
    private long duration = MIN_DURATION;
    private int gravity = Gravity.CENTER;
    private long startShowTime;
    private boolean hasAutoDismiss;

    public ToastMessage() {

    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns duration minus time since start, clamped at 0 below and duration above. Example:
     * duration 1500, started 400 ms ago gives 1100; started 2000 ms ago gives 0.
     */
    public long getRemainDuration() {
        long now = SystemClock.elapsedRealtime();
        if (startShowTime == 0) startShowTime = SystemClock.elapsedRealtime();
        long has = now - startShowTime;
        long result = duration - has;
        if (result < 0) result = 0;
        return result > duration ? duration : result;
    }

    public boolean isHasAutoDismiss() {
        return hasAutoDismiss;
    }

    public void setAutoDismiss() {
        this.hasAutoDismiss = true;
    }

    /**
     * A zero duration makes getRemainDuration return 0, so ToastAlert never shows the message.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setMessage(String message) {

        this.message = message;
    }

    public void setStartShow() {
        if (startShowTime == 0) startShowTime = SystemClock.elapsedRealtime();
    }
}
