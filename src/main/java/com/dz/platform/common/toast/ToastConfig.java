/*
 * Holds the settings and timing of one toast: text, gravity, display length in milliseconds, a
 * start time from SystemClock.elapsedRealtime() that is set once and drives the remaining-time
 * calculation, and a flag marking the toast as dismissed.
 */
package com.dz.platform.common.toast;

import android.os.SystemClock;
import android.view.Gravity;
import android.widget.Toast;

public class ToastConfig {



    public int mode = Toast.LENGTH_SHORT;

    public long duration = 1500;

    public String text;

    /**
     * Zero means not started yet; startTimerIfNeeded or getRemainingDuration sets it once, and
     * later calls keep that value.
     */
    public long startTime;

    public int gravity = Gravity.CENTER;

    /**
     * 已经取消了
     */
    public boolean dismissed;



    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * 提示文本内容
     * @return  提示文本
     */
    public String getText() {
        return text;
    }

    /**
     * 返回剩余展示时间
     * @return  剩余展示时间
     */
    public long getRemainingDuration() {
        long currentTime  = SystemClock.elapsedRealtime();
        if (this.startTime==0) {
            this.startTime = SystemClock.elapsedRealtime();
        }
        // Example: duration 1500 started 400 ms ago gives 1100, and started 2000 ms ago gives
        // -500, clamped to 0. On the first call currentTime is read before startTime is set, so
        // elapsed time can be negative, and the result is capped at duration.
        long remaining = this.duration -(currentTime - this.startTime);
        remaining = remaining >=0 ? remaining : 0;
        remaining = remaining > this.duration ? this.duration: remaining;
        return remaining;
    }

    /**
     * 标志配置开始响应
     */
    public void startTimerIfNeeded() {
        if (this.startTime == 0){
            this.startTime = SystemClock.elapsedRealtime();
        }
    }

    /**
     * 标记配置已经被消失了
     */
    public void markDismissed() {
        this.dismissed = true;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }
}
