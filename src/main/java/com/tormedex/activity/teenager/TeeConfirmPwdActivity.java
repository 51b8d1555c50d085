/*
 * Second step of turning on teenager mode. It receives the first password through the "pwd" extra,
 * asks the user to type it again, and sends it to the presenter's enableMode only when both
 * entries match. When the presenter reports success, it sets the teenager-mode flag, initialises
 * the inner book manager, and clears store and ad data. It then opens TeenagerActivity, which
 * starts a new task and clears the old one. initView must run before setListener, because the
 * listeners are attached to the views it looks up.
 */
package com.tormedex.activity.teenager;

import innerbook.InnerBookManager;

import mvpview.TeeModeView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import presenter.TeenModePresenter;

import com.aikan.R;
import com.dz.ad.AdManager;
import com.tormedex.AppContextHolder;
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
 * 开启青少年模式确认密码界面
 */
public class TeeConfirmPwdActivity extends IssActivity implements TeeModeView {

    /**
     * TAG
     */
    public static final String TAG = "TeeInputPwdActivity";
    private DzInputNumberView inputNumberView;
    private Button btnNext;

    /**
     * Replaced in initData by the "pwd" extra written by launch.
     */
    private String firstInput = "";
    private String secondInput = "";

    private LanviVioCommonTitle mCommonTitle;
    private TeenModePresenter mPresenter;
    private long lastClickTime = 0;

    /**
     * @param mContext 上下文
     */
    public static void launch(Context mContext, String pwd) {
        Intent intent = new Intent(mContext, TeeConfirmPwdActivity.class);
        // This key must match the one read in initData.
        intent.putExtra("pwd", pwd);
        mContext.startActivity(intent);
        showActivity(mContext);
    }

    private void openTeenagerMode(String pwd) {
        mPresenter.enableMode(pwd);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            firstInput = getIntent().getStringExtra("pwd");
        }
    }

    @Override
    public void initView() {
        mCommonTitle = findViewById(R.id.commontitle);
        inputNumberView = findViewById(R.id.view_input_number);
        btnNext = findViewById(R.id.btn_next);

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
        setContentView(R.layout.ac_tee_confirm_pwd);
        mPresenter = new TeenModePresenter(this);
    }


    @Override
    public void onRequestSuccess(int what, TeeModeBean teeModeBean) {
        // Only the success branch does anything. On failure, no message is shown and the second
        // entry stays as typed. The mode flag and data cleanup happen before TeenagerActivity is
        // launched with a task clear, which removes this screen and the earlier steps.
        if (teeModeBean.success()) {
            ToastUtil.showIfNotEmpty(teeModeBean.msg);
            UserManager.getInstance().setTeenagerMode(true);
            initInnerBook();
            clearStoreInfo();
            clearAdInfo();
            TeenagerActivity.launch(this);
        }
    }

    private void initInnerBook() {
        InnerBookManager.getInstance().init();
    }

    /**
     * 清理书城
     */
    private void clearStoreInfo() {
        //删除书城
        AppContextHolder.setStoreInfo(null);
        // Besides clearing the in-memory store info, this removes the book database records stored
        // under type "258".
        BookDbHelper.clearByType(this, "258");
    }

    /**
     * 清理广告信息
     */
    private void clearAdInfo() {
        AdManager.getInstance().clearAdInfo();
        // The stored ad id is reset to an empty string along with clearing the AdManager data.
        UserManager.getInstance().setAdId("");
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
                secondInput = text;
                btnNext.setEnabled(true);
            }

            @Override
            public void onChange(String text) {
                if (text.length() != inputNumberView.getCodeCount()) {
                    btnNext.setEnabled(false);
                }
            }
        });
        // The back arrow returns to TeeInputPwdActivity, whose onResume clears its entry so the
        // user starts over.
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
            public void onClick(View v) {
                long currenttimeMillis = System.currentTimeMillis();

                if (currenttimeMillis - lastClickTime > 500) {
                    lastClickTime = currenttimeMillis;
                    // For example, a first entry of "1234" and a second entry of "1243" do not
                    // match, so a toast is shown, the second entry is cleared and the keyboard is
                    // raised again. firstInput is kept, so only the second entry has to be redone.
                    if (firstInput.equals(secondInput)) {
                        openTeenagerMode(secondInput);
                    } else {
                        ToastUtil.show("\u4e24\u6b21\u5bc6\u7801\u4e0d\u4e00\u81f4\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165");
                        inputNumberView.clearInput();
                        inputNumberView.showKeyboard();

                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
}
