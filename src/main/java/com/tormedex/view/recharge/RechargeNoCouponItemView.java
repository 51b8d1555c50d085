/*
 * A 48dp-high "don't use a coupon" row with a check icon. The host supplies a CouponSelectListener
 * when constructing it and a CouponItem2 through setSelectedCoupon. The icon mirrors that item's
 * selected flag, and a tap passes the item back to the listener.
 */
package com.tormedex.view.recharge;

import coupon.CouponDataHolder;

import contract.CouponSelectListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * description ：“不使用优惠券”选项的条目视图
 */
public class RechargeNoCouponItemView extends RelativeLayout {
    public Context context;
    public CouponSelectListener couponListener;
    public ImageView iconView;

    /**
     * The item handed to the listener on tap; until setSelectedCoupon is called it is null and
     * taps do nothing.
     */
    public CouponDataHolder.CouponItem2 selectedCoupon;
    public long lastClickTime = 0;

    public RechargeNoCouponItemView(Context context, CouponSelectListener couponListener) {
        super(context);
        this.context = context;
        this.couponListener = couponListener;
        initView();
        initExtras();
        initClickListener();
    }

    public final void initView() {
        setBackgroundResource(R.drawable.com_recharge_all);
        // Gives a 15dp left inset only; the other sides have no padding.
        setPadding(DimenUtils.dip2px(context, 15), 0, 0, 0);

        View view = LayoutInflater.from(context).inflate(R.layout.view_nocoupon_item, this);
        iconView = view.findViewById(R.id.imageview);
    }

    public final void initExtras() {
    }

    public final void initClickListener() {
        RechargeNoCouponItemView.this.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                long clickTime = System.currentTimeMillis();
                // lastClickTime is updated on every tap, including ignored ones, so a second tap
                // less than 500ms after the previous one is dropped.
                if (clickTime - lastClickTime > 500) {
                    if (selectedCoupon != null) {
                        couponListener.selectCouponBean(selectedCoupon);
                    }
                }
                lastClickTime = clickTime;
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces an exact 48dp height whatever the parent offers, and keeps the parent's width
        // spec.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(DimenUtils.dip2px(context, 48), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置选中的优惠券
     */
    public void setSelectedCoupon(CouponDataHolder.CouponItem2 selectedCoupon) {
        // The argument must not be null, because its selected flag is read at once to set the icon
        // state.
        this.selectedCoupon = selectedCoupon;
        iconView.setSelected(selectedCoupon.selected);
    }
}
