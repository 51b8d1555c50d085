/*
 * A full-width list item that shows the retain-book "more" layout, and when tapped anywhere opens
 * the main page on the store tab and closes the current activity. The constructor builds the view,
 * then the data, then the listeners.
 */
package com.tormedex.view.retain;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import com.aikan.R;
import com.dz.business.base.main.MainMR;
import com.dz.business.base.main.intent.MainIntent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 退出提示书籍更多
 */

public class RetainBookMoreView extends FrameLayout {

    /**
     * Kept from the constructor for inflation; getContext() returns the same object.
     */
    private Context context;

    public RetainBookMoreView(Context context) {
        super(context);
        this.context = context;
        init();

    }

    private void init() {

        initView();
        initData();
        initListeners();


    }


    private void initView() {

        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        // Passing this as the root attaches the inflated layout directly as a child of the frame.
        LayoutInflater.from(context).inflate(R.layout.view_retain_book_more, this);



    }


    private void initData() {
    }


    private void initListeners() {

        OnClickListener onBackResult = new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                openMainActivity();
                // The Sensors Data click is recorded after navigation has started and the activity
                // is finishing.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        this.setOnClickListener(onBackResult);

    }

    /**
     * The hosting context must be an Activity, or the cast before finish() throws
     * ClassCastException.
     */
    public void openMainActivity() {
        // the older main page on its store tab (1) is the app's main page on the store tab
        MainIntent mainIntent = MainMR.Companion.get().main();
        mainIntent.setSelectedTab(MainIntent.TAB_STORE);
        mainIntent.start();
        ((Activity) (getContext())).finish();
    }


}
