/*
 * Shows a "限时免费" countdown to an absolute end time, updating the text every second and hiding the
 * view when time runs out. The end time is kept so that detaching can cancel the timer, and
 * reattaching restarts it from the time then remaining rather than from the original length.
 */
package com.tormedex.view.reader;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aikan.R;

import utils.AppInfoProvider;

public class ReaderCountDownTimerView extends LinearLayout {
    public CountDownTimer timer;
    public TextView countDownText;
    /**
     * Absolute wall-clock end time from the last startCountDown call.
     */
    private long countDownEndMillis;
    /**
     * Set only when detaching cancels an existing timer; it tells onAttachedToWindow to restart.
     */
    private boolean countDownPaused;

    public ReaderCountDownTimerView(@NonNull Context context) {
        this(context, null);
    }

    public ReaderCountDownTimerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReaderCountDownTimerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_reader_count_down_timer, this, true);
        countDownText = findViewById(R.id.tv_count_down);
    }

    public void startCountDown(long endMillis) {
        //开始倒计时
        long countMillis = endMillis - System.currentTimeMillis();
        countDownEndMillis = endMillis;
        countDownPaused = false;
        // Cancelled first so that repeated calls never leave two timers writing the same text.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(countMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (countDownText != null) {
                    countDownText.setText(String.format("限时免费：%s", AppInfoProvider.formatCountDown(millisUntilFinished)));
                }
            }

            @Override
            public void onFinish() {
                setVisibility(View.GONE);
            }
        };
        timer.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (countDownPaused) {
            startCountDown(countDownEndMillis);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            countDownPaused = true;
        }
        super.onDetachedFromWindow();
    }

}
