/*
 * Shows one auto-renewal subscription entry and forwards cancel taps to the owning activity. The
 * constructor inflates the layout, caches the child views and attaches the cancel listener once.
 * setData then stores the item, fills its name and order time, and switches colours, backgrounds,
 * tag text and button visibility on whether the item is still ordered. A tap hands the stored item
 * to the activity's confirm dialog and reports the click to the analytics helper.
 */
package com.tormedex.view;

import resource.ResourceColor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aikan.R;
import com.tormedex.activity.CancelAutoBuyVipActivity;
import com.tormedex.bean.AutoBuyVipBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 自动续费项目view
 */
public class CancelAutoVipItemView extends ConstraintLayout {
    /**
     * Last item given to setData; the click listener reads this field at click time instead of
     * keeping its own copy.
     */
    public AutoBuyVipBean.Item item;

    public final CancelAutoBuyVipActivity activity;
    public TextView tvName;
    public TextView tvDate;
    public TextView btnCancel;
    public TextView tvTag;
    public View bgView;

    public CancelAutoVipItemView(@NonNull Context context, CancelAutoBuyVipActivity activity) {
        super(context);
        this.activity = activity;
        initView();
        setListener();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_cancel_auto_vip, this);
        bgView = findViewById(R.id.view_cancel_auto_vip_bg);
        tvName = (TextView) findViewById(R.id.tv_cancel_auto_vip_name);
        tvDate = (TextView) findViewById(R.id.tv_cancel_auto_vip_date);
        tvTag = (TextView) findViewById(R.id.tv_cancel_auto_vip_tag);
        btnCancel = (TextView) findViewById(R.id.tv_cancel_auto_vip_btn);
    }

    public void setData(AutoBuyVipBean.Item item) {
        this.item = item;
        tvName.setText(item.name);
        // The order time is shown after a fixed label prefix.
        tvDate.setText("订购时间：" + item.orderTime);

        boolean isOrdered = item.isOrdered();
        setStyle(isOrdered);

        // Only ordered items show the cancel button; the tag switches between two fixed labels.
        btnCancel.setVisibility(isOrdered ? VISIBLE : GONE);
        tvTag.setText(isOrdered ? "已订购" : "已取消");
    }

    /**
     * Starts from the ordered colours and drawables and swaps all four for grey ones when not
     * ordered; name and date always share one text colour.
     */
    private void setStyle(boolean isOrdered) {
        int color = ResourceColor.getColor(getContext(), R.color.color_100_DF9E2D);
        int resId = R.drawable.bg_cancel_vip_item_yellow;
        int colorId = ResourceColor.getColor(getContext(), R.color.color_100_FEF5DC);
        int tagResId = R.drawable.bg_cancel_vip_tag_dark;
        if (!isOrdered) {
            resId = R.drawable.bg_cancel_vip_item_gray;
            color = ResourceColor.getColor(getContext(), R.color.color_100_888888);
            colorId = ResourceColor.getColor(getContext(), R.color.color_100_888888);
            tagResId = R.drawable.bg_cancel_vip_tag_gray;
        }
        tvName.setTextColor(color);
        tvDate.setTextColor(color);
        tvTag.setTextColor(colorId);
        tvTag.setBackgroundResource(tagResId);
        bgView.setBackgroundResource(resId);
    }

    public final void setListener() {
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Passes the item stored by setData to the activity's confirm dialog, then reports
                // the click through the analytics helper.
                activity.showConfirmDialog(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
