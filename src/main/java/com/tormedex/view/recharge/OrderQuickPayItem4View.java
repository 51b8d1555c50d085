/*
 * Shows one payment method row with its name, logo and a check mark for the selected method.
 * bindItem fills the row from a RechargeListBean. A tap goes to the OrderVipPayWayView set by
 * setOrderQuickPayWayView, unless this method is already selected or the tap came within 500 ms of
 * the previous one. bindItem casts the building context to Activity to load the logo, so the row
 * must be created with an Activity context.
 */
package com.tormedex.view.recharge;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.bean.recharge.RechargeListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;

/**
 * 订购内单个支付方式
 */
public class OrderQuickPayItem4View extends RelativeLayout {

    public int position;//item所在位置
    public Context context;
    public TextView payWayText;
    public ImageView logoImage;
    public ImageView selectImage;
    public RechargeListBean rechargeBean;
    public long lastClickTime = 0;
    public OrderVipPayWayView payWayView;

    public OrderQuickPayItem4View(Context context) {
        this(context, null);
    }

    public OrderQuickPayItem4View(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateViews();
        initExtras();
        initClickListener();
    }


    /**
     * Left empty; the constructor calls it between inflating and wiring clicks.
     */
    public final void initExtras() {
    }

    public final void inflateViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_rechaege_payway4, this);

        payWayText = view.findViewById(R.id.textview_payway);
        logoImage = view.findViewById(R.id.imageview_logo);
        selectImage = view.findViewById(R.id.imageview_select);
    }


    public final void initClickListener() {
        this.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                long time = System.currentTimeMillis();
                // lastClickTime moves on every tap, even a rejected one. Taps at 0, 300 and 700
                // ms: the first passes, and the next two each fall under 500 ms of the tap before.
                if (time - lastClickTime > 500) {
                    // Tapping the method that is already selected changes nothing.
                    if (rechargeBean != null && rechargeBean.isSelected) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    //切换支付方式
                    if (null != payWayView) {
                        payWayView.selectPayWay(rechargeBean, position);
                    }
                }
                lastClickTime = time;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOrderQuickPayWayView(OrderVipPayWayView payWayView) {
        this.payWayView = payWayView;
    }

    /**
     * Position is stored before the null check, so a tap on a row bound with null still passes
     * null and that position to selectPayWay.
     */
    public void bindItem(RechargeListBean payWayBean, int itemPosition, int superPosition) {
        rechargeBean = payWayBean;
        this.position = itemPosition;
        if (null == rechargeBean) {
            return;
        }
        payWayText.setText(rechargeBean.getName());

        if (rechargeBean.isSelected) {
            selectImage.setVisibility(VISIBLE);
        } else {
            selectImage.setVisibility(GONE);
        }
        ImageLoader2.getInstance().loadImage((Activity) context, logoImage, rechargeBean.getIcon());
    }


}
