/*
 * Centered two-choice dialog that cannot be cancelled and reports the user's choice through
 * LeftRightClickCallback: the left button maps to onLeftClick, and both the right and confirm
 * buttons map to onRightClick. Buttons are found in initView and wired in setListener; each click
 * dismisses first, then calls back.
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

public class CancelNoPwdPayDialog extends AbsDialog implements View.OnClickListener {

    public Button leftButton;
    public Button rightButton;
    public Button confirmButton;
    /**
     * May stay null, in which case clicks only dismiss the dialog.
     */
    public LeftRightClickCallback callback;

    public CancelNoPwdPayDialog(Context context) {
        super(context, R.style.dialog_normal_dim_amount_6);
        setContentView(R.layout.dialog_cancel_no_pwd_pay);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Same 90% width rule, so a 1080-pixel screen gives 972 pixels.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.9);
            window.setAttributes(layoutParams);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.dialogWindowAnim);
        }
        // With both flags off, the back key and outside touches do not close the dialog, so the
        // user leaves only through a button click, which reaches the callback when one is set.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

    }

    @Override
    public void initView() {
        TextView textView = (TextView) findViewById(R.id.tv_title);
        LinearLayout llTwoBtn = (LinearLayout) findViewById(R.id.ll_two_btn);
        leftButton = (Button) findViewById(R.id.btn_left);
        rightButton = (Button) findViewById(R.id.btn_right);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
    }

    public void setCallback(LeftRightClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public void initData() {

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v != null) {
            switch (v.getId()) {
                case R.id.btn_left:
                    dismiss();
                    if (callback != null) {
                        callback.onLeftClick();
                    }
                    break;
                case R.id.btn_right:
                // Right and confirm share one branch, so a caller cannot tell them apart.
                case R.id.btn_confirm:
                    dismiss();
                    if (callback != null) {
                        callback.onRightClick();
                    }
                    break;
                default:
                    break;
            }
        }
        // Tracking runs for every click, including when v is null.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }


    @Override
    public void setListener() {
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    public interface LeftRightClickCallback {
        /**
         * Called after dismissal when the left button is pressed.
         */
        void onLeftClick();

        void onRightClick();
    }
}
