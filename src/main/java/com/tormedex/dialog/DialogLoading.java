/*
 * Shows a modal loading spinner with a text label and up to two countdowns: a plain number, or a
 * colored "max wait" hint. While a countdown runs the dialog cannot be cancelled. The show paths
 * (show, showLight, showNoDim) set a background, adjust window dimming and then call
 * showThrottled, which ignores a show that comes within minShowIntervalMs of the last one.
 * initView must have run before the text and countdown methods, because they use the view fields
 * it fills. Both countdown methods use the same countDownTimer, so starting one cancels the other,
 * and dismissing the dialog cancels whichever one is running.
 */
package com.tormedex.dialog;

import resource.ResourceColor;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aikan.R;
import com.dz.foundation.base.utils.LogUtil;
import com.iss.app.AbsDialog;

import util.StrikeTextBuilder;

import java.lang.ref.WeakReference;

/**
 * 全局的圆圈进度框
 *
 */
public class DialogLoading extends AbsDialog {

    /**
     * Single timer shared by startCountDown and showWithCountDown; each cancels the current one
     * before replacing it.
     */
    public CountDownTimer countDownTimer = null;
    /**
     * Wall-clock time of the last show that passed the throttle; it starts at 0, so the first call
     * always shows.
     */
    public long lastShowTime;
    public TextView loadingText;
    public TextView waitTimeTips;
    public TextView countDownText;
    public ProgressBar progressBar;
    /**
     * Serves both as the throttle window for showing and as the shortest countdown, in ms, that
     * makes the dialog non-cancelable.
     */
    public int minShowIntervalMs = 1000;

    public DialogLoading(Context context) {
        super(context, R.style.dialog_normal);
        setContentView(R.layout.dialog_load);
        setProperty(1, 1);
    }

    public void startCountDown(long times) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Below one interval no timer is started: the number is hidden and back can close the
        // dialog. E.g. times=800 hides it, while times=3000 shows "3" and counts down.
        if (times < minShowIntervalMs) {
            countDownText.setVisibility(View.GONE);
            setCancelable(true);
        } else {
            setCancelable(false);
            countDownTimer = new CountDownTimer(times, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {

                    // Whole seconds, truncated: 2999 ms left shows "2".
                    long longMillisUntil = millisUntilFinished / 1000;
                    countDownText.setText(String.valueOf(longMillisUntil));
                    // Keeps the dialog non-cancelable while more than one whole second is left;
                    // only onFinish makes it cancelable again.
                    if (longMillisUntil > 1) {
                        setCancelable(false);
                    }
                }

                @Override
                public void onFinish() {

                    countDownText.setVisibility(View.GONE);
                    setCancelable(true);
                }
            };
            // Sets the starting number right away instead of waiting for the first tick.
            countDownText.setText(String.valueOf(times / 1000));
            countDownText.setVisibility(View.VISIBLE);
            countDownTimer.start();
        }
    }

    public void setLoadingText(CharSequence wordsDialog) {
        loadingText.setText(wordsDialog);
    }

    public final void showThrottled() {
        try {
            long currentTime = System.currentTimeMillis();
            // E.g. shown at 10000 ms: a call at 10800 is ignored, and one at 11001 shows the
            // dialog and becomes the new lastShowTime.
            if (currentTime - lastShowTime > minShowIntervalMs) {
                // super.show() reaches the parent's show, not the override below, so this does not
                // loop back through show().
                super.show();
                lastShowTime = currentTime;
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    @Override
    public void initData() {
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView() {
        loadingText = (TextView) findViewById(R.id.loading_text);
        countDownText = (TextView) findViewById(R.id.count_down_text);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        waitTimeTips = (TextView) findViewById(R.id.txt_wait_time_tips);
        progressBar.setIndeterminate(true);
        // If the custom drawable fails to load, the error is only logged and the default
        // indeterminate spinner stays.
        try {
            progressBar.setIndeterminateDrawable(this.getContext().getResources().getDrawable(R.drawable.com_loading_bg));
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
        // Not focusable: the window never takes key input focus, so key events go to the focusable
        // window behind it.
        if (getWindow() != null) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    @Override
    public void setListener() {
    }

    /**
     * 带有加载倒计时的弹窗
     *
     * @param words          提示语
     * @param maxWaitingTime 最长等待时间（单位:毫秒）
     */
    public void showWithCountDown(String words, long maxWaitingTime) {
        // Null or empty words leave everything untouched, with no text change and no timer; this
        // method never shows the dialog itself.
        if (!TextUtils.isEmpty(words)) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            loadingText.setText(words);
            // Same threshold as startCountDown: below one interval the hint is hidden and the
            // dialog stays cancelable.
            if (maxWaitingTime < minShowIntervalMs) {
                waitTimeTips.setVisibility(View.GONE);
                setCancelable(true);
            } else {
                setCancelable(false);
                countDownTimer = new CountDownTimer(maxWaitingTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Rebuilt on each tick: a fixed prefix, the remaining whole seconds in the
                        // highlight color, then "s".
                        long tempSeconds = millisUntilFinished / 1000;
                        StrikeTextBuilder strikeTextBuilder = new StrikeTextBuilder();
                        strikeTextBuilder.append("预计最多等待时间");
                        strikeTextBuilder.appendColor(String.valueOf(tempSeconds), ResourceColor.getColor(mContext, R.color.dz_recharge_pay_rate_bg));
                        strikeTextBuilder.append("s");
                        waitTimeTips.setText(strikeTextBuilder);
                        if (tempSeconds > 1) {
                            setCancelable(false);
                        }
                    }

                    @Override
                    public void onFinish() {

                        waitTimeTips.setVisibility(View.GONE);
                        setCancelable(true);
                    }
                };
                // Initial text comes from the full wait (e.g. 5000 ms gives 5), so the hint is
                // correct before the first tick.
                StrikeTextBuilder strikeTextBuilder = new StrikeTextBuilder();
                strikeTextBuilder.append("预计最多等待时间");
                strikeTextBuilder.appendColor(String.valueOf(String.valueOf(maxWaitingTime / 1000)), ResourceColor.getColor(mContext, R.color.dz_recharge_pay_rate_bg));
                strikeTextBuilder.append("s");
                waitTimeTips.setText(strikeTextBuilder);
                waitTimeTips.setVisibility(View.VISIBLE);
                countDownTimer.start();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Stops any running countdown on dismiss, so its callbacks stop changing the views and the
        // cancelable state afterwards.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        });
    }

    /**
     * Window dim amount from before showNoDim cleared it; -1 means nothing has been saved yet.
     */
    private float savedDimAmount = -1f;

    private void restoreDim() {
        // Nothing to restore until showNoDim has run at least once.
        if (savedDimAmount >= 0 && getWindow() != null) {
            getWindow().setDimAmount(savedDimAmount);
        }
    }

    public void showNoDim() {
        findViewById(R.id.layout).setBackgroundResource(R.drawable.com_progress_bg);
        if (getWindow() != null) {
            // Saved only the first time, so a second showNoDim does not overwrite the real value
            // with the 0 set below.
            if (savedDimAmount < 0) {
                savedDimAmount = getWindow().getAttributes().dimAmount;
            }
            getWindow().setDimAmount(0);
        }
        showThrottled();
    }

    @Override
    public void show() {
        // Same background as showNoDim, but with the saved dim restored; like the other show
        // paths, it is throttled.
        findViewById(R.id.layout).setBackgroundResource(R.drawable.com_progress_bg);
        restoreDim();
        showThrottled();
    }

    public void showLight() {
        // Light background variant, with the dim restored and the show throttled.
        findViewById(R.id.layout).setBackgroundResource(R.drawable.com_progress_bg_light);
        restoreDim();
        showThrottled();
    }

    /**
     * 如果timer存在且在运行的情况，在Dialog消失的时候将其停止；
     */
    public static class CancelTimerOnDismissListener implements DialogInterface.OnDismissListener {

        /**
         * Held weakly, so the listener does not keep the timer reachable; once the timer is
         * collected, dismiss does nothing.
         */
        public WeakReference<CountDownTimer> timerRef;

        @Override
        public void onDismiss(DialogInterface dialog) {
            if (timerRef != null) {
                CountDownTimer countDownTimer = timerRef.get();
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        }

        public CancelTimerOnDismissListener(CountDownTimer timer) {
            this.timerRef = new WeakReference<>(timer);
        }
    }
}
