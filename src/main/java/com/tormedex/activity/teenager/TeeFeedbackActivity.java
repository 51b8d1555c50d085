/*
 * Shows a read-only appeal screen. initView fills one format string with the user name, the masked
 * account and the user number, and the back arrow finishes the screen.
 */
package com.tormedex.activity.teenager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.view.LanviVioCommonTitle;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.tormedex.utils.ScreenUtils;
import helper.UserManager;

/**
 * 申诉重置
 */
public class TeeFeedbackActivity extends IssActivity {

    /**
     * TAG
     */
    public static final String TAG = "TeeFeedbackActivity";
    private LanviVioCommonTitle mCommonTitle;
    private TextView tvContent;

    /**
     * @param mContext 上下文
     */
    public static void launch(Context mContext) {
        Intent intent = new Intent(mContext, TeeFeedbackActivity.class);
        mContext.startActivity(intent);
        showActivity(mContext);
    }


    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mCommonTitle = findViewById(R.id.commontitle);
        tvContent = findViewById(R.id.tv_content);
        // Values are read in initView, right after tvContent is looked up, so the text is set once
        // when the screen is built.
        String nickname = UserManager.getInstance().getUserName();
        String phoneNumber = ScreenUtils.getMaskedAccount(getContext());
        String useCode = UserManager.getInstance().getUserNo();
        // The masked account fills two placeholders. The argument order (name, account, account,
        // user number) must match the placeholders in appeal_reset_content.
        tvContent.setText(String.format(getString(R.string.appeal_reset_content), nickname, phoneNumber, phoneNumber, useCode));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_tee_feedback);
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void setListener() {
        mCommonTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
}
