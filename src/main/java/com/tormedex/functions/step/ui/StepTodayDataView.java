/*
 * Shows today's walking distance, an estimated walking time split into hours and minutes, and
 * today's reading time. updateData derives distance and time from a raw step count and reads the
 * reading time from UserManager. Tapping the reading-time row sends users who are not logged in to
 * login. init inflates and binds the views before attaching the click listener, so readTimeLayout
 * exists when it is clicked.
 */
package com.tormedex.functions.step.ui;

import com.tormedex.AppContextHolder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.UserManager;

import java.text.NumberFormat;

import router.Navigator;

/**
 * description: 走路赚钱今日数据
 */
public class StepTodayDataView extends LinearLayout implements View.OnClickListener {
    public TextView readTimeView;
    public TextView minuteView;
    public TextView hourView;
    public TextView kmView;
    public LinearLayout readTimeLayout;

    public StepTodayDataView(Context context) {
        super(context);
        init(context);
    }

    public StepTodayDataView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StepTodayDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Clicks on other views are only tracked, not handled.
        if (v == readTimeLayout) {
            onReadTimeClicked();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void onReadTimeClicked() {
        boolean isLogin = UserManager.getInstance(getContext()).isLoggedIn();
        // Logged-in users get no action from this tap.
        if (!isLogin) {
            Navigator.getInstance().toLogin(getContext());
        }
    }

    // 按每分钟100步折算时长
    public final int calcMinutes(float stepNum) {
        // The cast truncates, so 199 steps give 1 minute.
        return (int) (stepNum / 100f);
    }

    //千米
    public final String formatKm(float stepNum) {
        // 一步 --> 0.75m
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(2);
        // Uses the default locale's number format with at most two decimals. Example: 12345 steps
        // give 9258.75 m, shown as 9.26.
        return format.format(stepNum * 0.75f / 1000);
    }

    //   H
    public final String formatHour(float stepNum) {
        // Example: 12345 steps give 123 minutes, shown as "02" hours. Hours of ten or more, such
        // as 600 minutes, are not padded.
        int minutes = calcMinutes(stepNum);
        int hour = minutes / 60;
        if (hour < 10) {
            return "0" + hour;
        }
        return hour + "";
    }

    //   M
    public final String formatMinute(float stepNum) {
        int minutes = calcMinutes(stepNum);
        // Only the remainder under an hour is shown, so 123 minutes give "03".
        int minute = minutes % 60;
        if (minute < 10) {
            return "0" + minute;
        }
        return minute + "";
    }

    private String getReadTimeText() {
        UserManager userManager = UserManager.getInstance(AppContextHolder.getContext());
        // The stored read time is divided by 60000, treating it as milliseconds; 300000 gives
        // "05".
        long timeMinute = userManager.getTodayReadTime() / (60 * 1000);
        if (timeMinute < 10) {
            return "0" + timeMinute;
        }
        return timeMinute + "";
    }

    public final void initData() {

    }

    public final void initView() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_step_today_data, this);
        kmView = (TextView) findViewById(R.id.tv_value_km);
        hourView = (TextView) findViewById(R.id.tv_value_h_step_time);
        minuteView = (TextView) findViewById(R.id.tv_value_m_step_time);
        readTimeView = (TextView) findViewById(R.id.tv_value_read_time);
        readTimeLayout=(LinearLayout)findViewById(R.id.ll_readTime);
    }

    public final void bindClick() {
        readTimeLayout.setOnClickListener(this);
    }

    public void updateData(float realNum) {
        kmView.setText(formatKm(realNum));
        hourView.setText(formatHour(realNum));
        minuteView.setText(formatMinute(realNum));
        readTimeView.setText(getReadTimeText());
    }


    public final void init(Context context) {
        initView();
        initData();
        bindClick();
    }
}
