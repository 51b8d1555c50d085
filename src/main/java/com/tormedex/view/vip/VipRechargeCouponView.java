/*
 * A tappable coupon row inflated from view_vip_coupon. A tap opens RechargeCouponActivity with the
 * coupon map, the current selection and request code 1001; taps within 500 ms of the last accepted
 * tap are ignored. The chosen coupon is read through getSelectCoupon and getSelectCouponId.
 */
package com.tormedex.view.vip;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.bean.CouponBean;
import com.tormedex.recharge.ui.RechargeCouponActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.FontHelper;

import java.util.List;
import java.util.Map;

public class VipRechargeCouponView extends RelativeLayout {

    public Context context;

    /**
     * Coupon lists grouped by a string key and passed unchanged to the coupon activity; nothing in
     * this class assigns it, so it stays null unless it is set from outside.
     */
    public Map<String, List<CouponBean>> couponMap;

    public CouponBean selectCoupon;

    public long lastClickTime = 0L;

    public VipRechargeCouponView(Context context) {
        this(context, null);
    }

    public VipRechargeCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initColors();
        initClickListener();
    }

    public final void initColors() {
        int color_f84545 = getResources().getColor(R.color.color_f84545);
        int color_666666 = getResources().getColor(R.color.color_100_666666);
    }

    public CouponBean getSelectCoupon() {
        return selectCoupon;
    }

    public String getSelectCouponId() {
        // Returns an empty string instead of null when no coupon is selected.
        return selectCoupon != null ? selectCoupon.id : "";
    }

    public final void initClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long time = System.currentTimeMillis();
                if (time - lastClickTime > 500) {
                    // Unlike the entry tile, the timestamp is set before launching, and only when
                    // the tap is accepted.
                    lastClickTime = time;
                    // The cast requires the view to have been created with an Activity context;
                    // with any other context the tap throws ClassCastException.
                    RechargeCouponActivity.launch((Activity) context, couponMap, selectCoupon, 1001);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void initView() {
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_vip_coupon, this);
        TextView couponView = (TextView) itemView.findViewById(R.id.textview_coupon);
        ImageView jtView = (ImageView) itemView.findViewById(R.id.imageview_jt);
        TextView couponTitle = (TextView) itemView.findViewById(R.id.textview_coupon_title);
        FontHelper.applyFont(couponTitle);
    }
}
