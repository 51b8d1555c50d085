/*
 * A two-button text dialog configured through chained setters and then shown on a page. The
 * setters only store fields, and initView copies them onto the views, so values set after initView
 * runs do not appear. In initView, each button's visibility depends on whether it has a listener.
 * A label with no listener gets a listener that just dismisses. A static list tracks shown
 * instances: showOnPage dismisses the list's first entry before adding this one, and onDismiss
 * removes the dismissed one. onStart stretches the window to full screen and applies the gravity
 * and animation fields.
 */
package com.dz.module.common.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dz.module.base.utils.mc.AppMessage;
import com.dz.module.common.R;
import com.dz.module.common.base.UiPage;
import com.dz.module.common.databinding.CommonAlertDialogBinding;
import com.dz.module.ui.utils.DzSpanBuilder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

// 普通文字按钮的dialog
// 主要有标题，描述，左右按钮，及为按钮设置监听事件
public class CommonDialogFragment extends BaseDialogFragment<CommonAlertDialogBinding> {
    /**
     * Shared by all instances, so a dialog shown from one page can dismiss a dialog shown from
     * another; entries are added in showOnPage and removed in onDismiss.
     */
    private static ArrayList<CommonDialogFragment> dialogList = new ArrayList<>();
    /**
     * Read only in onStart, so a change made after the window has started is not applied until the
     * next start.
     */
    public int animStyle = R.style.common_dz_dialog_anim;
    /**
     * Used twice: for the window in onStart and for the root layout in setUiContentView, which
     * runs from loadView, so set it before the view is loaded.
     */
    public int gravity = Gravity.CENTER;
    public int backgroundRes = R.color.color_5_000000;
    private String title;
    private String message;
    private String leftText;
    private String rightText;
    private int leftTextSize;
    private int rightTextSize;
    private DzSpanBuilder messageSpan;
    private OnDialogFragmentClickListener onLeftBtnClickListener;
    private OnDialogFragmentClickListener onRightBtnClickListener;

    /**
     * Given to any button that has a label but no listener, so that button still shows and closes
     * the dialog.
     */
    private OnDialogFragmentClickListener defaultOnClickListener = new OnDialogFragmentClickListener() {
        @Override
        public void onClick(BaseDialogFragment dialog, View v) {
            dialog.dismiss();
        }
    };

    @Override
    public void loadView() {
        setUiContentView(R.layout.common_alert_dialog);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {

        // A null or empty title hides the title row rather than showing a blank one.
        if (!TextUtils.isEmpty(title)) {
            mContentViewBinding.tvTitle.setText(title);
        } else {
            mContentViewBinding.tvTitle.setVisibility(View.GONE);
        }

        if (message != null) {
            mContentViewBinding.tvContent.setText(message);
        }
        // When both a plain message and a span are set, the span wins because it is applied
        // second.
        if (messageSpan != null) {
            mContentViewBinding.tvContent.setText(messageSpan);
        }
        if (leftText != null) {
            mContentViewBinding.btnLeft.setText(leftText);
            // A listener set without a label still shows the button, with whatever text the layout
            // gives it.
            if (onLeftBtnClickListener == null) {
                onLeftBtnClickListener = defaultOnClickListener;
            }
        }
        if (rightText != null) {
            mContentViewBinding.btnRight.setText(rightText);
            if (onRightBtnClickListener == null) {
                onRightBtnClickListener = defaultOnClickListener;
            }
        }

        // Sizes of zero or below keep the layout's size; otherwise the value is in dp, so 16 gives
        // 16dp.
        if (leftTextSize > 0) {
            mContentViewBinding.btnLeft.setTextSize(TypedValue.COMPLEX_UNIT_DIP, leftTextSize);
        }
        if (rightTextSize > 0) {
            mContentViewBinding.btnRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, rightTextSize);
        }

        // Runs after the defaults above, so a button is hidden only when it has neither a label
        // nor a listener.
        if (onLeftBtnClickListener != null) {
            mContentViewBinding.btnLeft.setVisibility(View.VISIBLE);
        } else {
            mContentViewBinding.btnLeft.setVisibility(View.GONE);
        }
        if (onRightBtnClickListener != null) {
            mContentViewBinding.btnRight.setVisibility(View.VISIBLE);
        } else {
            mContentViewBinding.btnRight.setVisibility(View.GONE);
        }
        registerOnClickView(mContentViewBinding.btnLeft, mContentViewBinding.btnRight);
        // Outside touches and the back key do not close the dialog; onBackPress is also empty, so
        // only the buttons, dismiss() or message "4" close it.
        setCancelable(false);
    }

    public static CommonDialogFragment newInstance() {
        return new CommonDialogFragment();
    }

    public CommonDialogFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialogFragment setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Overrides any plain message set through the String overload.
     */
    public CommonDialogFragment setMessage(DzSpanBuilder messageSpan) {
        this.messageSpan = messageSpan;
        return this;
    }

    public CommonDialogFragment setLeftText(String leftText) {
        this.leftText = leftText;

        return this;
    }

    public CommonDialogFragment setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    public CommonDialogFragment setLeftTextSize(int leftTextSize) {
        this.leftTextSize = leftTextSize;
        return this;
    }

    public CommonDialogFragment setRightTextSize(int rightTextSize) {
        this.rightTextSize = rightTextSize;
        return this;
    }

    public CommonDialogFragment setLeftBtnClickListener(OnDialogFragmentClickListener onLeftBtnClickListener) {
        this.onLeftBtnClickListener = onLeftBtnClickListener;
        return this;
    }

    public CommonDialogFragment setRightBtnClickListener(OnDialogFragmentClickListener onRightBtnClickListener) {
        this.onRightBtnClickListener = onRightBtnClickListener;
        return this;
    }

    public CommonDialogFragment setAnimStyle(int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public CommonDialogFragment setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
        return this;
    }

    public CommonDialogFragment setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The dialog can be absent here, so the window is only adjusted when one exists.
        if (dialog != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // 要为弹出框窗口设置一个背景才有效
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    0));
            wl.gravity = gravity;
            wl.windowAnimations = animStyle;
            window.setAttributes(wl);
        }
    }

    @Override
    public void setUiContentView(int layoutResID) {
        super.setUiContentView(layoutResID);
        mContentViewBinding.llRoot.setGravity(gravity);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Buttons are told apart by view id; clicks on any other registered view only reach the
        // tracking call.
        if (v.getId() == R.id.btn_left) {
            onLeftBtnClick(v);
        } else if (v.getId() == R.id.btn_right) {
            onRightBtnClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Removed before the base dismissal so a later showOnPage does not try to dismiss this
        // instance again.
        dialogList.remove(this);
        super.onDismiss(dialog);
    }

    public void onLeftBtnClick(View v) {
        if (onLeftBtnClickListener != null) {
            onLeftBtnClickListener.onClick(this, v);
        }
    }

    @Override
    public void onBackPress() {
    }

    public void onRightBtnClick(View v) {
        if (onRightBtnClickListener != null) {
            onRightBtnClickListener.onClick(this, v);
        }
    }

    @Override
    public void onReceiveMessage(AppMessage message) {
        // Only id "4" is handled and it dismisses this dialog; every other message is ignored.
        switch (message.messageId) {
            case "4":
                dismiss();
                break;
        }
    }

    @Override
    public void showOnPage(UiPage page) {
        try {
            if (dialogList == null) return;
            synchronized (CommonDialogFragment.class) {
                // Only the entry at index 0 is dismissed and removed. Any exception in showing is
                // printed and swallowed, so callers get no failure signal.
                if (dialogList.size() > 0 && dialogList.get(0) != null) {
                    dialogList.get(0).dismiss();
                    dialogList.remove(0);
                }
            }
            dialogList.add(this);
            super.showOnPage(page);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
