/*
 * One row in a coupon list that shows a coupon through CommonCouponView and reports taps to a
 * CouponSelectListener. bindCoupon decides for each item whether the row can be selected. Type 1
 * rows show a selection icon and accept taps, and every other type hides the icon and ignores
 * taps. A tap less than 500 ms after the last accepted one is dropped.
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
import com.tormedex.view.CommonCouponView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class RechargeCouponItemView extends RelativeLayout {

    public CommonCouponView couponView;
    public Context context;
    public ImageView selectedIcon;
    public CouponDataHolder.CouponItem couponItem;
    /**
     * Required: the click handler calls it without a null check.
     */
    public CouponSelectListener listener;
    /**
     * Time of the last accepted tap in ms; starting at 0 lets the first tap through.
     */
    public long lastClickTime = 0;

    public RechargeCouponItemView(Context context, CouponSelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        initView();
        setupDefaults();
        initClickListener();
    }

    public final void initClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Debounce example: after a tap accepted at 1000 ms, a tap at 1300 ms (300 apart)
                // is dropped and one at 1600 ms (600 apart) is accepted. Dropped taps do not move
                // the clock.
                if (System.currentTimeMillis() - lastClickTime > 500) {
                    lastClickTime = System.currentTimeMillis();
                    // Nothing is reported before bindCoupon has set an item.
                    if (couponItem != null) {
                        listener.selectCouponBean(couponItem);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void setupDefaults() {

    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_coupon_item, this);

        couponView = (CommonCouponView) view.findViewById(R.id.commonview);
        selectedIcon = (ImageView) view.findViewById(R.id.imageview);
    }

    /**
     * For type 1 the icon follows the item's selected flag and CommonCouponView is given 4. Other
     * types give 5 and make the row non-clickable, so taps do not reach the listener.
     */
    public void bindCoupon(CouponDataHolder.CouponItem couponItem, int position) {
        this.couponItem = couponItem;
        if (couponItem.type == 1) {
            selectedIcon.setVisibility(View.VISIBLE);
            setClickable(true);
            couponView.setData(couponItem.title, 4, position);
            selectedIcon.setSelected(couponItem.selected);

        } else {
            selectedIcon.setVisibility(View.GONE);
            setClickable(false);
            couponView.setData(couponItem.title, 5, position);
        }
    }
}
