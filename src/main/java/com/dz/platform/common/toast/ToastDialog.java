/*
 * Shows a toast as a non-modal Dialog with enter and exit animations and timed auto-dismissal.
 * show() plays the enter animation, starts the ToastConfig timer and posts message 0 to a
 * main-looper ToastHandler, delayed by the config's remaining time. The handler then calls
 * dismiss(), which plays the exit animation and calls dismissNow() only when it ends, to really
 * close the dialog. onCreate inflates the layout and binds the views, so rootView and messageView
 * stay null until the first show().
 */
package com.dz.platform.common.toast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dz.foundation.base.utils.LogUtil;
import com.dz.foundation.ui.utils.DensityUtils;
import com.dz.platform.common.R;

public class ToastDialog extends Dialog {

    public ToastConfig config;

    public ViewGroup rootView;

    public TextView messageView;

    public ImageView topIcon;

    public ImageView leftIcon;

    /**
     * Carries the auto-dismiss message 0; it runs on the main looper, so dismiss() happens on the
     * UI thread.
     */
    public Handler handler = new ToastHandler(this, Looper.getMainLooper());

    /**
     * When false, show() still starts the timer but posts no dismissal, so closing is left to the
     * caller.
     */
    public boolean autoDismiss = true;

    public ToastDialog(@NonNull Context context, ToastConfig config) {

        super(context, R.style.common_dialog_toast);

        this.config = config;

    }

    /**
     * Needs setContentView to have run first. The text is pushed right away so that a config set
     * earlier appears.
     */
    public final void bindViews() {
        rootView = findViewById(R.id.root);
        messageView = rootView.findViewById(R.id.text);
        leftIcon = rootView.findViewById(R.id.iv_left);
        topIcon = rootView.findViewById(R.id.iv_top);

        updateMessage();

    }

    /**
     * Skipped while the views are unbound; setConfig can call this before onCreate, and bindViews
     * repeats it later.
     */
    public final void updateMessage() {
        if (messageView != null) {
            String text = config.getText();
            messageView.setText(text);
        }
    }

    /**
     * Makes the window full width and as tall as its content. Gravity.TOP places it 95dp below the
     * top, and any other gravity centers it with no vertical offset.
     */
    public final void updateWindowParams() {

        Window window = getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (config != null && config.getGravity() == Gravity.TOP) {
            layoutParams.gravity = Gravity.TOP;
            layoutParams.y = (int) DensityUtils.dpToPx(95f);
        } else {
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.y = 0;
        }

        window.setAttributes(layoutParams);
    }


    @Override
    public void dismiss() {
        try {
            Activity activity = findActivity();
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            if (!isShowing()) {
                return;
            }

            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.common_toast_out);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    dismissNow();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            rootView.startAnimation(animation);


        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    /**
     * Dismisses the dialog without the exit animation.
     */
    public final void dismissNow() {
        super.dismiss();
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches an Activity; returns
     * null if the chain ends first.
     */
    public final Activity findActivity() {

        Context context = getContext();

        if (context == null) {
            return null;
        }

        while (context instanceof ContextWrapper) {

            if (context instanceof Activity) {

                return (Activity) context;

            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void onAttachedToWindow() {
        LogUtil.print("ToastAlert", "onAttachedToWindow ");
        super.onAttachedToWindow();
    }

    @Override
    public void onBackPressed() {
        LogUtil.print("onBackPressed", "ToastDialog");
        Activity activity = findActivity();
        if (activity != null) {
            LogUtil.print("onBackPressed", "ToastDialog ownerActivity:" + activity.toString());
            activity.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCancelable(false);
        //点击外部不能关闭Alert
        updateWindowParams();


        setContentView(R.layout.common_toast_dialog);

        bindViews();
    }

    @Override
    public void onDetachedFromWindow() {

        LogUtil.print("ToastAlert", "onDetachedFromWindow ");

        super.onDetachedFromWindow();

        // Drops the pending auto-dismiss so the handler does not call dismiss() on a detached
        // dialog.
        if (handler != null) {

            handler.removeMessages(0);
            handler.removeCallbacks(null);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // FLAG_NOT_TOUCH_MODAL lets touches outside the toast reach the windows behind it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }

    /**
     * Re-applies position and text but does not reschedule the auto-dismiss; the new config's
     * timer starts on the next show().
     */
    public ToastDialog setConfig(ToastConfig config) {

        this.config = config;
        updateWindowParams();
        updateMessage();
        return this;
    }

    @Override
    public void show() {



        WindowUtil.setNotFocusable(getWindow());

        super.show();


        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.common_toast_in);
        // rootView exists here because super.show() runs onCreate on the first display.
        rootView.startAnimation(animation);

        if (config != null) {
            config.startTimerIfNeeded();
            // Any earlier dismissal message is dropped, so repeated show() calls leave only one
            // timer. Because startTime is kept, the delay is what is left of the original
            // duration: 1500 ms shown again after 1000 ms waits 500 ms.
            handler.removeMessages(0);

            if (autoDismiss) {
                handler.sendEmptyMessageDelayed(0, config.getRemainingDuration());
            }
        }

    }
}
