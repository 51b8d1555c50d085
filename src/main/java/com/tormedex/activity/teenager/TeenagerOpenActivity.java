/*
 * Shows the teen-mode introduction page. Its back image is pushed below the status bar by setting
 * its top margin to the status bar height. Tapping the image closes the page.
 */
package com.tormedex.activity.teenager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.aikan.R;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.tormedex.utils.ScreenUtils;

/**
 * 青少年版介绍
 *
 */
public class TeenagerOpenActivity extends IssActivity {
    public static final String TAG = "TeenagerOpenActivity";
    private ImageView iv_back;

    public static void launch(Context context) {
        Intent intent = new Intent(context, TeenagerOpenActivity.class);
        context.startActivity(intent);
        showActivity(context);
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        // The margin is set once, here, from the current status bar height.
        setImageBackMarginTop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_tee_open);
    }

    @Override
    public void initData() {
    }

    @Override
    public void setListener() {
        iv_back.setOnClickListener((view) -> onBackClick(view));
    }

    private void setImageBackMarginTop() {
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
        // The cast requires iv_back's parent in ac_tee_open to be a FrameLayout; any other parent
        // layout would make it throw ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) iv_back.getLayoutParams();
        params.topMargin = statusBarHeight;
        iv_back.setLayoutParams(params);
    }


    @Override
    public int getStatusBarColor() {
        // Returns a color resource id, not a resolved color value.
        return R.color.color_F9F9F9;
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
