/*
 * Shows one line of footer text under a list, laid out full width and centered. initView finds the
 * TextView in the view_footer layout and sets its text color. setData then replaces the text only
 * when it gets a non-empty string. Clicks do nothing beyond being reported to Sensors Data
 * tracking.
 */
package com.tormedex.functions.coupon.cell;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import base.ViewBase;
import base.ViewInjector;

import binding.BindableView;

public class CouponItemFooterView extends LinearLayout implements ViewBase, BindableView<String> {

    public TextView textView;

    public CouponItemFooterView(Context context) {
        this(context, null);
    }

    public CouponItemFooterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewInjector.inject(this);
    }

    @Override
    public void setData(String data, int position) {
        // Null or empty input keeps the text already shown, so setData(null, 3) leaves the footer
        // unchanged; the position argument is ignored.
        if (!TextUtils.isEmpty(data)) {
            textView.setText(data);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_footer;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setOrientation(VERTICAL);
        // Fills the parent's width and takes its height from the text.
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);

        // setData depends on this lookup.
        textView = findViewById(R.id.textview);

        int text100B6b6 = getResources().getColor(R.color.color_100_B8B6B6);

        textView.setTextColor(text100B6b6);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void setClickListener() {

    }


}
