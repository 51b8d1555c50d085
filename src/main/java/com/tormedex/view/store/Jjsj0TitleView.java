/*
 * The tappable title bar of a store section, with a fixed 48dp height, a background drawable and
 * the section title. bindData remembers the template. An accepted tap, debounced at 500 ms, asks
 * the listener to open that template and then logs the click for it.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.StoreActionListener;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.Store.TempletInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.FontHelper;

public class Jjsj0TitleView extends RelativeLayout {
    public Context context;
    public StoreActionListener listener;

    public TextView titleView;
    public long lastClickTime = 0;
    /**
     * Stays null until bindData receives non-null data; the click handler passes whatever value it
     * holds straight to the listener.
     */
    public TempletInfo templetInfo;

    public Jjsj0TitleView(Context context, StoreActionListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        initViews();
        initBackground();
        bindClickListener();
    }

    public final void initViews() {
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View view = LayoutInflater.from(context).inflate(R.layout.view_jjsj0title, this);
        titleView = view.findViewById(R.id.textview_title);
        FontHelper.applyFont(titleView);
    }


    public final void initBackground() {
        setBackgroundResource(R.drawable.ic_jjsj0_titlebk);
    }

    public void bindData(TempletInfo data) {
        if (data == null) {
            return;
        }
        this.templetInfo = data;
        titleView.setText(data.title);
    }

    public final void bindClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long nowTime = System.currentTimeMillis();
                // Only accepted taps move the timestamp, so the window is measured from the last
                // tap that went through.
                if (nowTime - lastClickTime > 500) {
                    lastClickTime = nowTime;
                    listener.openTemplet(templetInfo);
                    listener.logTempletClick(29, 1001, templetInfo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replaces the parent's height constraint with exactly 48dp in pixels, so wrap_content or
        // match_parent heights have no effect; the width spec passes through unchanged.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(DimenUtils.dip2px(context, 48), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
