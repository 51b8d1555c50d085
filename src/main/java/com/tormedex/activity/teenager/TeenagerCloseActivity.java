/*
 * Checks a password before turning teen mode off. A numeric input view collects a fixed-length
 * code, and completing it enables the next button. Tapping the button hands the code to the
 * presenter, which answers through onRequestSuccess. On success that method switches the teen flag
 * off, resets the level, stored info and start time, then opens the main screen. A "forgot
 * password" entry opens the feedback page, and it shares one click timestamp with the next button,
 * so a tap within 500 ms of either is dropped.
 */
package com.tormedex.activity.teenager;

import com.tormedex.AppContextHolder;

import mvpview.TeeModeView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import presenter.TeenModePresenter;

import com.aikan.R;
import com.dz.business.base.main.MainMR;
import com.tormedex.bean.TeeModeBean;
import com.tormedex.view.LanviVioCommonTitle;
import com.tormedex.view.DzInputNumberView;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.iss.db.BookDbHelper;
import helper.UserManager;

import com.dz.platform.common.toast.ToastUtil;

/**
 * 关闭青少年版模式密码验证
 *
 */
public class TeenagerCloseActivity extends IssActivity implements TeeModeView {
    /**
     * Returned by getTagName as this screen's tag.
     */
    public static final String TAG = "TeenagerCloseActivity";

    private LanviVioCommonTitle mCommonTitle;
    private Button btnNext;
    private TeenModePresenter mPresenter;
    private DzInputNumberView inputNumberView;
    /**
     * Set only in onComplete, so it holds the last full-length code and stays empty until one is
     * entered.
     */
    private String inputPwd = "";
    /**
     * Shared by the next button and the forgot-password entry; starting at 0 lets the first tap
     * pass the 500 ms check.
     */
    private long lastClickTime = 0;

    /**
     * 页面跳转
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, TeenagerCloseActivity.class);
        context.startActivity(intent);
        showActivity(context);
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void initView() {
        mCommonTitle = findViewById(R.id.commontitle);
        inputNumberView = findViewById(R.id.view_input_number);
        btnNext = findViewById(R.id.btn_next);
        // Posted with a 100 ms delay instead of called directly, so the keyboard request runs from
        // the view's queue after initView returns.
        inputNumberView.postDelayed(new Runnable() {
            @Override
            public void run() {
                inputNumberView.showKeyboard();
            }
        }, 100);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_tee_close);
        // The activity passes itself as the TeeModeView, so the presenter's results come back to
        // onRequestSuccess.
        mPresenter = new TeenModePresenter(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onRequestSuccess(int methodCode, final TeeModeBean teeModeBean) {
        // The server message is shown whether or not the request succeeded; methodCode is not
        // looked at.
        ToastUtil.showIfNotEmpty(teeModeBean.msg);
        // Only a successful result resets the teen state; otherwise the user stays here and can
        // type the code again.
        if (teeModeBean.success()) {
            //关闭青少年模式
            UserManager.getInstance().setTeenagerMode(false);
            //清除青少年模式等级
            UserManager.getInstance().setTeenModeLevel(0);
            //清除青少年模式定向信息
            clearStoreInfo();
            //清除青少年模式时长
            AppContextHolder.teenModeStartTime = 0;
            //回到首页
            MainMR.Companion.get().main().start();
        }
    }

    private void clearStoreInfo() {
        AppContextHolder.setStoreInfo(null);
        // Besides the in-memory store info, the stored records of type "258" are removed from the
        // book database.
        BookDbHelper.clearByType(this, "258");
    }

    /**
     * 青少年版模式切换
     */
    private void closeTeenagerMode(String inputPwd) {
        // The result is not returned here; it arrives through onRequestSuccess.
        mPresenter.closeMode(inputPwd);
    }

    @Override
    public void setListener() {
        inputNumberView.setOnInputListener(new DzInputNumberView.OnInputListener() {
            @Override
            public void onChange(String text) {
                // Any length other than the full code count disables the button, e.g. deleting one
                // digit of a 4-digit code gives length 3; only onComplete enables it again.
                if (text.length() != inputNumberView.getCodeCount()) {
                    btnNext.setEnabled(false);
                }
            }

            @Override
            public void onComplete(String text) {
                inputNumberView.hideKeyboard();
                // Later edits do not clear this value, but onChange disables the button, so a
                // shorter code cannot be submitted.
                inputPwd = text;
                btnNext.setEnabled(true);
            }
        });
        mCommonTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                long currentTime = System.currentTimeMillis();
                // Debounce: with a last accepted tap at 1000 ms, a tap at 1400 ms is ignored (400
                // is not over 500) and one at 1501 ms goes through; the click is tracked either
                // way.
                if (currentTime - lastClickTime > 500) {
                    lastClickTime = currentTime;
                    closeTeenagerMode(inputPwd);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //忘记密码
        View viewLayout = findViewById(R.id.ll_forget_pwd);
        viewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                // Uses the same lastClickTime as the next button, so a forgot-password tap within
                // 500 ms of a submit tap is ignored.
                if (currentTime - lastClickTime > 500) {
                    lastClickTime = currentTime;
                    TeeFeedbackActivity.launch(getContext());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
