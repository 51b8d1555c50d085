/*
 * Shows a guide overlay that closes when its root layout is tapped. The show and dismiss overrides
 * mirror its visibility in the static AppContextHolder.isUserGuideShowing flag.
 */
package com.tormedex.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.aikan.R;
import com.tormedex.AppContextHolder;
import com.iss.app.AbsDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogFreeUserGuide extends AbsDialog implements View.OnClickListener {


    public RelativeLayout rootLayout;

    public DialogFreeUserGuide(Context context) {
        super(context, R.style.dialog_normal_dim_amount_7);
        setContentView(R.layout.dialog_free_user_guide);
        setProperty(1, 1);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        rootLayout = (RelativeLayout) findViewById(R.id.rl_root);
    }

    @Override
    public void setListener() {
        // The tap closes the dialog through the overridden dismiss below, so the static flag is
        // cleared on close.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void show() {
        super.show();
        // AppContextHolder.isUserGuideShowing tracks visibility: true after show and false after
        // dismiss. Every open and close must go through these overrides to keep it accurate.
        AppContextHolder.isUserGuideShowing = true;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        AppContextHolder.isUserGuideShowing = false;
    }
}
