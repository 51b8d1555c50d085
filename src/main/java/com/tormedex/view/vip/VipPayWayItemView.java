/*
 * Shows one payment-method row, 54 dp tall with 20 dp side padding: a name, a logo, a selection
 * mark and an optional tip. bindData fills the row from a SuperPayWayBean. It reads the host
 * VipOpenUi given through setListUI to decide on the tip, so setListUI must be called before
 * bindData. Tapping a method that is not selected hands it to the host's onPayWayClick.
 */
package com.tormedex.view.vip;

import vip.VipOpenUi;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.SuperPayWayBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;

public class VipPayWayItemView extends LinearLayout {

    public Context context;

    public VipOpenUi listUi;
    /**
     * Time in milliseconds of the previous tap, used by the 200 ms tap filter in the click
     * listener.
     */
    public long lastClickTime = 0;
    public SuperPayWayBean payWay;

    public TextView nameView;
    public TextView typeTipsView;
    public ImageView logoView;
    public ImageView selectView;

    public VipPayWayItemView(Context context) {
        this(context, null);
    }


    public VipPayWayItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        bindClickListener();
    }


    public final void initData() {

    }

    /**
     * bindData
     *
     * @param payWay    支付方式
     * @param position  位置
     */
    public void bindData(SuperPayWayBean payWay, int position) {
        this.payWay = payWay;
        // A null bean is still stored, and the views keep what they showed before.
        if (payWay == null) {
            return;
        }
        nameView.setText(payWay.getName());
        selectView.setSelected(payWay.isSelected);
        ImageLoader2.getInstance().loadImage(context, logoView, payWay.getIcon());

        // The tip is hidden whenever the VIP item currently selected in the host is an SVIP
        // auto-pay plan, even if this method has tip text.
        boolean isAutoPay = (listUi.getSelectedVipItem() != null && listUi.getSelectedVipItem().isSVipAutoPay()) ? true : false;

        if (!TextUtils.isEmpty(payWay.getTypeTips()) && !isAutoPay) {
            typeTipsView.setVisibility(VISIBLE);
            typeTipsView.setText(payWay.getTypeTips());
        } else {
            typeTipsView.setVisibility(GONE);
        }

    }

    public final void bindClickListener() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long currentTimeMillis = System.currentTimeMillis();
                // lastClickTime is updated after every tap that is not on the selected method,
                // including ignored taps. For taps at t, t+150 and t+300 ms, each gap is 150 ms,
                // so only the first is handled.
                if (currentTimeMillis - lastClickTime > 200) {
                    // Tapping the method that is already selected does nothing and leaves
                    // lastClickTime unchanged.
                    if (payWay != null && payWay.isSelected) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (listUi != null) {
                        listUi.onPayWayClick(payWay);
                    }
                }
                lastClickTime = currentTimeMillis;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void initView() {
        int height = DimenUtils.dip2px(getContext(), 54);
        // The row sets its own height. A parent that adds it with other layout params replaces
        // these.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        setLayoutParams(layoutParams);
        View view = LayoutInflater.from(context).inflate(R.layout.view_svip_payway, this);
        int p20 = DimenUtils.dip2px(context, 20);
        setPadding(p20,0,p20,0);
        nameView = (TextView) view.findViewById(R.id.textview_payway);
        logoView = (ImageView) view.findViewById(R.id.imageview_logo);
        selectView = (ImageView) view.findViewById(R.id.imageview_select);
        typeTipsView = (TextView) view.findViewById(R.id.textview_typeTips);
    }

    public void setListUI(VipOpenUi listUi) {
        this.listUi = listUi;
    }
}
