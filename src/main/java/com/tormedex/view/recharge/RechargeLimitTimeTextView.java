/*
 * Counts down a number of seconds on a text view once per second on the main looper, with an
 * optional prefix and one of two formats. startCountDown sets the remaining seconds and calls
 * updateDisplay. Each updateDisplay posts message 0 a second later, whose handler decrements the
 * count and calls updateDisplay again. When the count reaches zero, the view hides, the ticks stop
 * and the listener is told once.
 */
package com.tormedex.view.recharge;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ishugui.R;

public class RechargeLimitTimeTextView extends AppCompatTextView {
    public int    displayMode;    // 0：文本显示格式为 1天 12:32:11，1：文本显示格式为 36:32:11
    public long   remainingSeconds;      // 剩余秒数
    public String prefix = "";           // 前缀

    public CountDownListener countDownListener;

    /**
     * Each delivered message removes one second and schedules the next tick through updateDisplay,
     * so only one pending message 0 should exist at a time.
     */
    public Handler tickHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);


            remainingSeconds--;

            updateDisplay();
        }
    };

    public RechargeLimitTimeTextView(Context context) {
        super(context);

        initAttributes(null);
    }

    public RechargeLimitTimeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initAttributes(attrs);
    }

    public String formatDuration(long seconds) {
        long day = seconds / (60 * 60 * 24);
        // For example, 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second, and returns
        // "1天01:01:01"; with zero days the day part is omitted.
        long hour = (seconds - day * (60 * 60 * 24)) / (60 * 60);
        long minute = (seconds - day * (60 * 60 * 24) - hour * (60 * 60)) / 60;
        long second = (seconds - day * (60 * 60 * 24) - hour * (60 * 60) - minute * 60);

        String hourStr = (hour < 10) ? ("0" + hour) : ("" + hour);
        String minuteStr = (minute < 10) ? ("0" + minute) : ("" + minute);
        String secondStr = (second < 10) ? ("0" + second) : ("" + second);

        if (day != 0) {
            return day + "天" + hourStr + ":" + minuteStr + ":" + secondStr;
        }
        return hourStr + ":" + minuteStr + ":" + secondStr;
    }

    public void startCountDown(long seconds) {
        if (seconds > 0) {
            remainingSeconds = seconds;
            // A pending tick is removed before updateDisplay queues a new one, so a restart does
            // not double the counting rate.
            tickHandler.removeMessages(0);
            updateDisplay();
        } else {
            // A non-positive start hides the view without calling the listener, unlike a countdown
            // that runs out.
            tickHandler.removeCallbacksAndMessages(null);
            setVisibility(View.INVISIBLE);
        }
    }

    public final void updateDisplay() {
        String displayText;
        if (remainingSeconds > 0) {
            if (displayMode == 0) {
                displayText = prefix + formatDuration(remainingSeconds);
            } else {
                displayText = prefix + formatHms(remainingSeconds);
            }
            setVisibility(View.VISIBLE);
            tickHandler.sendEmptyMessageDelayed(0, 1000);
        } else {
            displayText = "";
            if (countDownListener != null)
                countDownListener.onCountDownFinished();
            setVisibility(View.INVISIBLE);
            // Removing message 0 ends the tick loop; stopCountDown does the same but keeps the
            // text and visibility.
            tickHandler.removeMessages(0);
        }
        setText(displayText);
    }

    public void stopCountDown() {
        if (tickHandler != null) {
            tickHandler.removeMessages(0);
        }
    }

    public final void initAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Attributes are read only when the view is inflated from XML; code-built instances keep
        // mode 0 and an empty prefix.
        TypedArray mArray = getContext().obtainStyledAttributes(attrs, R.styleable.RechargeLimitTimeTextView, 0, 0);
        if (mArray != null) {
            // 索引1为显示格式，索引0为前缀
            displayMode = mArray.getInt(R.styleable.RechargeLimitTimeTextView_rlt_displayMode, 0);
            prefix = mArray.getString(R.styleable.RechargeLimitTimeTextView_rlt_prefix);
            if (TextUtils.isEmpty(prefix)) {
                prefix = "";
            }
            mArray.recycle();
        }
    }


    public void setCountDownListener(CountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }


    /**
     * CountDownListener
     */
    public interface CountDownListener {
        /**
         * 时间到了触发的事件
         * Triggered events when time is up
         */
        void onCountDownFinished();
    }

    /**
     * 格式化为 时:分:秒
     *
     * @param seconds seconds
     * @return String
     */
    public String formatHms(long seconds) {
        long h = seconds / 3600;

        // For example, 130000 seconds gives h=36 and 400 seconds left, then m=6 and s=40, so the
        // result is "36:06:40"; hours are not wrapped into days.
        seconds = seconds - h * 3600;

        long m = seconds / 60;

        long s = seconds - m * 60;

        String mStr = m < 10 ? "0" + m : "" + m;
        String sStr = s < 10 ? "0" + s : "" + s;
        String hStr = h < 10 ? "0" + h : "" + h;

        return hStr + ":" + mStr + ":" + sStr;
    }


}
