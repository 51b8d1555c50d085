/*
 * Collects a custom whole-number amount in a bottom dialog and passes it to a listener only if it
 * is between 1 and 100, then closes. Each show clears the field, focuses it and posts a request to
 * open the keyboard. Each dismiss hides the keyboard before closing. Empty or out-of-range input
 * shows a tip toast and leaves the dialog open. The cancel icon closes it without calling the
 * listener.
 */
package com.tormedex.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.aikan.R;
import com.iss.app.AbsDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.blankj.utilcode.util.KeyboardUtils;
import com.tormedex.utils.ScreenUtils;

import com.dz.platform.common.toast.ToastUtil;

/**
 * 自定义金额
 */
public class EditCustomMoneyDialog extends AbsDialog {
    public Button confirmButton;
    public EditText moneyEdit;
    /**
     * Optional; when it is null, a valid amount simply closes the dialog.
     */
    public OnMoneyConfirmListener listener;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public EditCustomMoneyDialog(Context context) {
        super(context, R.style.dialog_normal_dim_amount_6);
        setContentView(R.layout.dialog_edit_custom_money);
        // Runs after setContentView so the window attributes apply to the inflated layout.
        adjustWindow();
    }

    @Override
    public void initData() {
    }


    private void adjustWindow() {
        Window dialogWindow = this.getWindow();
        if (null == dialogWindow) {
            return;
        }
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(getContext());
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);  //底部显示
        // Asks for the soft keyboard to be shown when the window gains focus.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE); // 软键盘可见
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);  //设置窗口弹出动画

    }

    @Override
    public void initView() {
        confirmButton = findViewById(R.id.btn_confirm);
        moneyEdit = findViewById(R.id.edit_money);
    }


    /**
     * 设置确定按钮的监听
     *
     * @param l 监听
     */
    public void setOnMoneyConfirmListener(OnMoneyConfirmListener l) {
        this.listener = l;
    }

    @Override
    public void setListener() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String moneyStr = moneyEdit.getText().toString();
                if (!TextUtils.isEmpty(moneyStr)) {
                    // For example, "50" is passed on, while "0" and "150" both show the tip toast.
                    int moneyInt = Integer.parseInt(moneyStr);
                    // The accepted range is 1 to 100 inclusive.
                    if (moneyInt == 0 || moneyInt > 100) {
                        ToastUtil.showResource(R.string.str_custom_money_tip);
                    } else {
                        if (listener != null) {
                            listener.onMoneyConfirmed(moneyInt);
                        }
                        // The listener runs first, and the dialog closes afterwards.
                        dismiss();
                    }
                } else {
                    ToastUtil.showResource(R.string.str_custom_money_tip);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The cancel icon only dismisses the dialog; the listener is not told.
        findViewById(R.id.iv_cancel).setOnClickListener(this::onCancelClicked);
    }

    @SensorsDataInstrumented
    private void onCancelClicked(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void show() {
        super.show();
        if (moneyEdit != null) {
            // Clearing the field means an amount typed during an earlier showing is never kept.
            moneyEdit.setText("");
            moneyEdit.requestFocus();
            // Posted so that the keyboard request runs after the window is attached and the field
            // has focus.
            moneyEdit.post(this::showSoftInput);
        }
    }

    private void showSoftInput() {
        KeyboardUtils.showSoftInput(moneyEdit);
    }

    @Override
    public void dismiss() {
        if (moneyEdit != null) {
            // Hides the keyboard while the field is still attached, before the window goes away.
            KeyboardUtils.hideSoftInput(moneyEdit);
        }
        super.dismiss();
    }

    /**
     * 点击确定的监听。
     */
    public interface OnMoneyConfirmListener {
        /**
         * do after confirm money.
         *
         * @param money int
         */
        void onMoneyConfirmed(int money);
    }
}
