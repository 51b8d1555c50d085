/*
 * Renders one reward tile: a title, a prefixed price label and a give label, with colors chosen by
 * a style code. setData fills the views and installs a click listener. When a tip is present, the
 * listener shows the tip as a toast and logs a statistics event with the title.
 */
package com.tormedex.view.recharge;

import stats.StatisticsManager;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.TextViewUtils;

import java.util.HashMap;

import com.dz.platform.common.toast.ToastUtil;

/**
 * 奖励布局
 */
public class RechargeAwardGridItemView extends RelativeLayout implements View.OnClickListener {

    public TextView titleView;
    public TextView originalPriceView;
    public TextView giveLabelView;

    public RechargeAwardGridItemView(Context context) {
        this(context, null);
    }

    public RechargeAwardGridItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RechargeAwardGridItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflates into this view and keeps the three text views that setData writes to.
     */
    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_item_recharge_award, this);

        titleView = view.findViewById(R.id.tvDesc);
        originalPriceView = view.findViewById(R.id.tvOriginalPrice);
        giveLabelView = view.findViewById(R.id.tv_give_label);
    }

    /**
     * Style 1 uses the yellow background and orange label text, and style 2 uses purple. Any other
     * value, including 0, falls back to red.
     */
    public void setData(final String title, final String pic, final String originalPrice, final String metadata,
                        final String tip, int recharge_give_style, int position) {

        TextViewUtils.setText(titleView, title);
        switch (recharge_give_style) {
            case 1:
                originalPriceView.setBackgroundResource(R.drawable.ic_recharge_award_item_title_bg_yellow);
                giveLabelView.setTextColor(getResources().getColor(R.color.color_100_FF6606));
                break;
            case 2:
                originalPriceView.setBackgroundResource(R.drawable.ic_recharge_award_item_title_bg_purple);
                giveLabelView.setTextColor(getResources().getColor(R.color.color_100_b628c8));
                break;
            default:
                originalPriceView.setBackgroundResource(R.drawable.ic_recharge_award_item_title_bg_red);
                giveLabelView.setTextColor(getResources().getColor(R.color.color_100_f74a44));
                break;
        }
        // The price gets a fixed prefix, so "12" shows as "价值￥12".
        TextViewUtils.setText(originalPriceView, "价值￥" + originalPrice);

        // Each call installs a new listener that captures this call's title and tip, replacing the
        // previous listener.
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A tile with a null or empty tip does nothing on tap apart from the click
                // tracking below.
                if (!TextUtils.isEmpty(tip)) {
                    ToastUtil.show(tip);
                    trackAwardItem(title);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void trackAwardItem(String title) {
        HashMap<String, String> item = new HashMap<>();
        // Concatenating with "" turns a null title into the text "null" rather than a null map
        // value.
        item.put("name", "" + title);
        StatisticsManager.getInstance().logEvent("cz", "cz_award_item", "", item, null);
    }

    /**
     * Only reports the click to the Sensors Data tracker.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
