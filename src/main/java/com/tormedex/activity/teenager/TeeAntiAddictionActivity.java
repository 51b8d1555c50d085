/*
 * Blocks the app behind a numeric password prompt, checks the entry through TeenModePresenter, and
 * grants more usage time when the check passes. onCreate inflates the layout and builds the
 * presenter. initView looks up the views that initData and setListener use, so those two must run
 * after it. The input view stores each complete entry and toggles the next button, and the button
 * sends the stored entry to the presenter. The answer comes back through onRequestSuccess, which
 * closes the screen on success or clears the entry on failure. Back exits the whole app instead of
 * leaving this prompt.
 */
package com.tormedex.activity.teenager;

import mvpview.TeeModeView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import presenter.TeenModePresenter;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.tormedex.bean.TeeModeBean;
import com.tormedex.view.DzInputNumberView;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ActivityStackManager;
import com.tormedex.utils.ScreenUtils;
import helper.UserManager;

import com.dz.platform.common.toast.ToastUtil;

/**
 * 防沉迷弹窗
 */
public class TeeAntiAddictionActivity extends IssActivity implements TeeModeView {

    /**
     * TAG
     */
    public static final String TAG = "TeeAntiAddictionActivity";
    private DzInputNumberView inputNumberView;
    private Button btnNext;
    /**
     * 提示文案
     */
    private TextView tvContent;
    /**
     * Set only in onComplete, so a click before any complete entry sends an empty string. It is
     * not reset when the user edits again, so it holds the last complete entry until the next
     * onComplete.
     */
    private String inputPwd = "";
    private TeenModePresenter mPresenter;
    /**
     * Shared by the next button and the forgot-password link, so a click on either one blocks both
     * for the next 500 ms.
     */
    private long lastClickTime = 0;

    /**
     * @param mContext 上下文
     */
    public static void launch(Context mContext) {
        Intent intent = new Intent(mContext, TeeAntiAddictionActivity.class);
        mContext.startActivity(intent);
        showActivity(mContext);
    }

    private void verifyTeenagerModePwd(String codePwd) {
        mPresenter.verifyPwd(codePwd);
    }

    @Override
    public void initData() {
        // The masked account fills the placeholder in the tips format string.
        String account = ScreenUtils.getMaskedAccount(getContext());
        tvContent.setText(String.format(getString(R.string.tee_anti_addict_tips), account));
    }

    @Override
    public void initView() {
        tvContent = findViewById(R.id.tv_content);
        inputNumberView = findViewById(R.id.view_input_number);
        btnNext = findViewById(R.id.btn_next);

        // Deferred by 100 ms on the view's message queue instead of being called directly while
        // views are still being looked up.
        inputNumberView.postDelayed(new Runnable() {
            @Override
            public void run() {
                inputNumberView.showKeyboard();
            }
        }, 100);

    }


    @Override
    public void onBackPressed() {
        // Calls exitApp instead of finish, so pressing back leaves the app rather than returning
        // to the screen underneath.
        ActivityStackManager.getInstance().exitApp(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_tee_anti_addict);
        // The presenter is given this activity as its view, and its results come back through
        // onRequestSuccess.
        mPresenter = new TeenModePresenter(this);
    }


    @Override
    public void onRequestSuccess(int what, TeeModeBean teeModeBean) {
        // On success, the 2400 passed to setAvailableTime is set before startTeenagerMode is
        // called, and then the screen finishes. On failure, the entry is cleared so the user must
        // type the full code again, and the bean's message is shown.
        if (teeModeBean.success()) {
            ToastUtil.show("\u53ef\u7ee7\u7eed\u4f7f\u752840\u5206\u949f");
            UserManager.getInstance().setAvailableTime(2400);
            UserManager.getInstance().startTeenagerMode();
            ALog.w("\u9752\u5c11\u5e74\u6a21\u5f0f \u9632\u6c89\u8ff7\u5bc6\u7801\u8f93\u5165\u6210\u529f\uff0c\u5269\u4f59\u53ef\u7528\u65f6\u95f4 2400s");
            finish();
        } else {
            inputNumberView.clearInput();
            ToastUtil.show(teeModeBean.msg);
        }
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void setListener() {
        inputNumberView.setOnInputListener(new DzInputNumberView.OnInputListener() {

            @Override
            public void onComplete(String text) {
                inputNumberView.hideKeyboard();
                inputPwd = text;
                btnNext.setEnabled(true);
            }

            @Override
            public void onChange(String text) {
                // This handler can only disable the button. Any length other than getCodeCount,
                // such as deleting one digit of a complete code, disables it until onComplete
                // fires again.
                if (text.length() != inputNumberView.getCodeCount()) {
                    btnNext.setEnabled(false);
                }
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long currenttimeMillis = System.currentTimeMillis();

                // Debounce: after a click at t=1000 ms, a click at 1400 is ignored (400 is not
                // more than 500) and one at 1501 passes. Click tracking runs either way.
                if (currenttimeMillis - lastClickTime > 500) {
                    lastClickTime = currenttimeMillis;
                    verifyTeenagerModePwd(inputPwd);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.ll_forget_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                long currenttimeMillis = System.currentTimeMillis();

                if (currenttimeMillis - lastClickTime > 500) {
                    lastClickTime = currenttimeMillis;
                    // The forgot-password link opens the appeal screen and leaves this prompt on
                    // the stack.
                    TeeFeedbackActivity.launch(getContext());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
}
