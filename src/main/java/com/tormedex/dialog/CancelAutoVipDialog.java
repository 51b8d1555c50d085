/*
 * Centered confirmation dialog with a title and either two buttons or a single confirm button;
 * only the right button reaches the caller's callback. Views are looked up in initView, so
 * setTitleText and showConfirmOnly need that step to have run first, and click wiring happens in
 * setListener.
 */
package com.tormedex.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aikan.R;
import com.iss.app.AbsDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.tormedex.utils.ScreenUtils;

/**
 * 取消自动续订弹窗
 *
 */

public class CancelAutoVipDialog extends AbsDialog implements View.OnClickListener {
    public TextView titleView;
    public LinearLayout twoButtonLayout;
    public Button leftButton;
    public Button rightButton;
    public Button confirmButton;

    /**
     * Optional; when null, the right button only dismisses the dialog.
     */
    public RightClickCallback callback;

    /**
     * 带参数的构造方法。
     *
     * @param context 上下文
     */
    public CancelAutoVipDialog(Context context) {
        super(context, R.style.dialog_normal_dim_amount_6);
        setContentView(R.layout.dialog_cancel_auto_vip);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width is 90% of the screen width, truncated to int: a 1080-pixel screen gives 972.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.9);
            window.setAttributes(layoutParams);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.dialogWindowAnim);
        }
    }

    /**
     * 设置标题
     *
     * @param title title
     */
    public void setTitleText(String title) {
        titleView.setText(title);
    }

    /**
     * 隐藏两个按钮，只显示确认按钮
     */
    public void showConfirmOnly() {
        // Swaps the two-button row for the single confirm button; nothing in this class switches
        // back.
        twoButtonLayout.setVisibility(View.GONE);
        confirmButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.tv_title);
        twoButtonLayout = findViewById(R.id.ll_two_btn);
        leftButton = findViewById(R.id.btn_left);
        rightButton = findViewById(R.id.btn_right);
        confirmButton = findViewById(R.id.btn_confirm);
    }

    /**
     * 设置回调方法
     *
     * @param callback 回调方法
     */
    public void setCallback(RightClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public void initData() {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The dialog is dismissed before the callback runs, so the callback sees it already
        // closed; the left and confirm buttons only dismiss.
        if (v != null) {
            switch (v.getId()) {
                case R.id.btn_left:
                case R.id.btn_confirm:
                    dismiss();
                    break;
                case R.id.btn_right:
                    dismiss();
                    if (callback != null) {
                        callback.onRightClick();
                    }
                    break;
                default:
                    break;
            }
        }
        // Tracking runs for every click, including when v is null or the id matches no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    public void setListener() {
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    /**
     * Implemented by the caller to act on the right button, invoked after dismissal.
     */
    public interface RightClickCallback {
        void onRightClick();
    }

}
