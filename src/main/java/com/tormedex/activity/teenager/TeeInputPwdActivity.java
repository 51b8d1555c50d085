/*
 * First step of turning on teenager mode. It collects a complete numeric code and passes it,
 * without any checks, to TeeConfirmPwdActivity through its launch method. No presenter or network
 * call is involved here. onResume clears the entry, so returning from the confirm screen shows an
 * empty input.
 */
package com.tormedex.activity.teenager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.aikan.R;
import com.tormedex.view.LanviVioCommonTitle;
import com.tormedex.view.DzInputNumberView;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 开启青少年模式第一次输入密码界面
 */
public class TeeInputPwdActivity extends IssActivity {

    /**
     * TAG
     */
    public static final String TAG = "TeeInputPwdActivity";
    private DzInputNumberView inputNumberView;
    private Button btnNext;

    /**
     * Stays null until the first onComplete. The clearInput call in onResume does not reset it, so
     * it keeps the last complete entry.
     */
    private String inputCode;
    private LanviVioCommonTitle mCommonTitle;

    /**
     * @param mContext 上下文
     */
    public static void launch(Context mContext) {
        Intent intent = new Intent(mContext, TeeInputPwdActivity.class);
        mContext.startActivity(intent);
        showActivity(mContext);
    }

    @Override
    public void initData() {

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
        setContentView(R.layout.ac_tee_input_pwd);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards the case where inputNumberView has not been looked up yet.
        if (inputNumberView != null) {
            inputNumberView.clearInput();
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
                inputCode = text;
                btnNext.setEnabled(true);
            }

            @Override
            public void onChange(String text) {
                // This handler only disables the button. It is enabled again only when onComplete
                // reports a full-length entry.
                if (text.length() != inputNumberView.getCodeCount()) {
                    btnNext.setEnabled(false);
                }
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
            public void onClick(View v) {
                // Passes the last complete entry to the confirm screen, which compares it with the
                // second entry.
                TeeConfirmPwdActivity.launch(getContext(), inputCode);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
}
