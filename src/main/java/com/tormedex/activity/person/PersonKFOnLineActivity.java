/*
 * Activity that shows the activity_kf_online layout with a title bar whose left button closes the
 * page. initView looks up the title and prepares the inherited dialogLoading with a message
 * string. The other overrides mostly delegate to the base class, and getContext is routed through
 * getActivity.
 */
package com.tormedex.activity.person;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.aikan.R;
import com.tormedex.AbsSkinActivity;
import com.tormedex.dialog.DialogLoading;
import com.tormedex.view.LanviVioCommonTitle;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PersonKFOnLineActivity extends AbsSkinActivity {
    private static final String TAG = "PersonKFOnLineActivity";
    private LanviVioCommonTitle mCommonTitle;

    /**
     * Starts the page, then calls IssActivity.showActivity with the calling activity.
     */
    public static void launch(Activity act) {
        Intent intent = new Intent(act, PersonKFOnLineActivity.class);
        act.startActivity(intent);
        IssActivity.showActivity(act);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kf_online);
    }

    @Override
    public void initView() {
        super.initView();
        mCommonTitle = (LanviVioCommonTitle) findViewById(R.id.commontitle);
        // dialogLoading is declared by the base class; it is built here with getContext, which
        // this class maps to getActivity.
        dialogLoading = new DialogLoading(getContext());
        dialogLoading.setLoadingText(getString(R.string.str_feedback_msg));
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        // Any caller of getContext in this class, including the dialog above, receives the object
        // returned by the base class's getActivity.
        return getActivity();
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void setListener() {
        super.setListener();
        mCommonTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Only closes the page; unlike the coupon page, no ActivityExitHelper call is
                // made.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


}
