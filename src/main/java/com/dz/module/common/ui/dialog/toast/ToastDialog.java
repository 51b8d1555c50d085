/*
 * Dialog that displays a ToastMessage's text and dismisses itself after the message's remaining
 * time, using a Handler on the main looper. show() marks the message as started and schedules the
 * dismiss message; when it fires, the handler flags the message as auto-dismissed and then
 * dismisses. The dialog is not cancelable: back presses are forwarded to the activity found by
 * unwrapping the context, and FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the
 * window behind it. Removing the pending message on detach keeps the timer from acting on a closed
 * window.
 */
package com.dz.module.common.ui.dialog.toast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.module.base.utils.log.LogUtils;
import com.dz.module.common.R;

public class ToastDialog extends Dialog {
    private ToastMessage toastMessage;
    private ViewGroup rootView;
    private ImageView iv_left, iv_top;
    private TextView text;
    private static final int WHAT_DISMISS = 0;
    /**
     * Not changed anywhere in this class; show() schedules the dismiss timer only while it is
     * true.
     */
    private boolean autoDismiss = true;
    /**
     * Bound to the main looper so the delayed dismiss runs on the UI thread wherever show() was
     * called from.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == WHAT_DISMISS) {
                if (toastMessage != null) toastMessage.setAutoDismiss();
                dismiss();
            }
        }
    };

    public ToastDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        init();
    }

    /**
     * Does nothing until onCreate has found the text view; once the view exists, toastMessage must
     * be non-null here.
     */
    private void bindData() {
        if (text != null) {
            text.setText(toastMessage.getMessage());
        }
    }

    private void init() {

    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found; a context with no activity in its
     * chain gives null.
     */
    private Activity getContainerActivity() {
        Context context = getContext();
        if (context == null) return null;

        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void initView() {
        rootView = findViewById(R.id.root);
        text = (TextView) rootView.findViewById(R.id.text);
        iv_left = (ImageView) rootView.findViewById(R.id.iv_left);
        iv_top = (ImageView) rootView.findViewById(R.id.iv_top);
        bindData();
    }

    /**
     * Skips dismissing when no activity is found, the activity is destroyed or the dialog is not
     * showing, and swallows any error, so a late timer message cannot crash.
     */
    @Override
    public void dismiss() {
        try {
            Activity activity = getContainerActivity();
            if (activity == null) return;
            if (activity.isDestroyed()) return;
            if (!isShowing()) {
                return;
            }
            super.dismiss();
        } catch (Throwable e) {
        }
    }

    public ToastMessage getToastMessage() {
        return toastMessage;
    }

    @Override
    public void onAttachedToWindow() {
        LogUtils.d("ToastAlert", "onAttachedToWindow ");
        super.onAttachedToWindow();
    }

    /**
     * Back is not used to close the toast; it goes to the host activity so the toast does not
     * block back navigation.
     */
    @Override
    public void onBackPressed() {
        LogUtils.d("onBackPressed", "ToastDialog");
        Activity activity = getContainerActivity();
        if (activity != null) {
            LogUtils.d("onBackPressed", "ToastDialog ownerActivity:" + activity.toString());
            activity.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not cancelable, so the toast closes only through its timer or through ToastAlert's
        // dismiss calls.
        setCancelable(false);
        setContentView(R.layout.common_toast_dialog);
        initView();
    }

    /**
     * Removes any pending dismiss so the handler does not act after the window is gone.
     */
    @Override
    public void onDetachedFromWindow() {
        LogUtils.d("ToastAlert", "onDetachedFromWindow ");
        super.onDetachedFromWindow();
        if (handler != null) {
            handler.removeMessages(WHAT_DISMISS);
            handler.removeCallbacks(null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Touches outside the dialog's area pass to the activity window, so the toast does not
        // block the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }

    /**
     * Can be called before or after onCreate; bindData updates the text only once the view exists.
     */
    public ToastDialog setToastMessage(ToastMessage toastMessage) {
        this.toastMessage = toastMessage;
        bindData();
        return this;
    }

    /**
     * super.show() runs first so onCreate binds the text. The timer then uses the remaining time,
     * so showing again after a resume keeps the original deadline. Example: a 1500 ms message
     * shown again 600 ms in is dismissed after 900 ms.
     */
    @Override
    public void show() {
        super.show();
        if (toastMessage == null) {
            return;
        }
        toastMessage.setStartShow();
        handler.removeMessages(WHAT_DISMISS);
        if (autoDismiss) {
            handler.sendEmptyMessageDelayed(WHAT_DISMISS, toastMessage.getRemainDuration());
        }
    }

    public ToastDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    public ToastDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }
}
