/*
 * Shows a banner asking the user to correct the device clock, with a button that opens the system
 * date settings and then hides the banner. Clicks that come within 500 ms of the last accepted
 * click are dropped. If the host has passed its ImmersionBar through setImmersionBar, hiding the
 * banner also switches the status bar back to white with dark icons.
 */
package com.tormedex.activity.audio;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aikan.R;
import com.gyf.barlibrary.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.BarUtils;
import util.FontHelper;

import com.dz.platform.common.toast.ToastUtil;

/**
 * 提示调整系统时间的视图
 */
public class AudioTimeSyncView extends ConstraintLayout {

    /**
     * This holds the epoch milliseconds of the last accepted click, and starting at 0 lets the
     * first click through.
     */
    private long lastClickTIme = 0;

    private Context mContext;

    private ImmersionBar immersionBar;

    public AudioTimeSyncView(Context context) {
        this(context, null);
    }

    public AudioTimeSyncView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        initData();
        setListener();
    }


    private void initView() {
        // Inflating with this view as root attaches the layout's children directly inside this
        // ConstraintLayout.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.view_audio_time, this);
        TextView textview_title = rootView.findViewById(R.id.textview_title);
        FontHelper.setBold(textview_title);

        View textview_oper = rootView.findViewById(R.id.textview_oper);
        textview_oper.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long currentTimeMillis = System.currentTimeMillis();
                // 防止快速重复点击
                if (currentTimeMillis - lastClickTIme > 500) {
                    try {
                        //直接进入系统日期设置界面
                        Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        // If the settings screen cannot be started, a toast asks the user to
                        // change the time manually. The banner is hidden in either case.
                        ToastUtil.show("麻烦去设置页面手动调整系统时间");
                    }
                    // The status bar is restored only when setImmersionBar was called before the
                    // click.
                    if (immersionBar != null) {
                        BarUtils.setStatusBarColor(immersionBar, R.color.color_100_ffffff);
                        BarUtils.setStatusBarDarkFont(immersionBar, true);
                    }
                    setVisibility(GONE);
                    lastClickTIme = currentTimeMillis;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initData() {
    }


    private void setListener() {

    }

    public void setImmersionBar(ImmersionBar immersionBar) {
        this.immersionBar = immersionBar;
    }
}
