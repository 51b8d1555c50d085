/*
 * A payment-method row with a fixed height of 48 dp, showing a logo, a name, an optional tip, a
 * check mark and a divider. bind fills it from a SuperMoneyBean and, for the KD pay type, also
 * from the chosen VIP package. An enabled KD method shows a usage line built from payTotal. A
 * disabled KD method is drawn checked at half opacity, stops taking taps, and shows amounts
 * derived from the package. A tap passes the bound method to the VipUi given to setVipUI, which
 * must be set before the first tap.
 */
package com.tormedex.view.vip;

import ui.VipUi;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.SuperMoneyBean;
import com.tormedex.bean.VipOpenListBeanInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import common.ImageLoader;

public class VipSelectPayWayView extends RelativeLayout {
    public ImageView logoView;
    public TextView titleView;
    public TextView useView;
    public ImageView checkBoxView;
    public TextView typeTipsView;
    public View lineView;
    public Context context;
    /**
     * Set by each bind call that has a non-null bean and sent to vipUI on tap, so it is null until
     * the first such bind.
     */
    public SuperMoneyBean payWay;
    public VipUi vipUI;

    public VipSelectPayWayView(Context context) {
        this(context, null);
    }

    public VipSelectPayWayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        initExtra();
        initClickListener();
    }


    public final void initExtra() {
    }

    public final void initViews() {
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_vippayway, this);
        logoView = (ImageView) itemView.findViewById(R.id.imageview_logo);
        checkBoxView = (ImageView) itemView.findViewById(R.id.imageview_checkbox);
        titleView = (TextView) itemView.findViewById(R.id.textview_title);
        useView =(TextView) itemView.findViewById(R.id.textview_use);
        typeTipsView =(TextView) itemView.findViewById(R.id.textview_typeTips);
        lineView = itemView.findViewById(R.id.viewline);
    }

    public void bind(SuperMoneyBean moneyBean, VipOpenListBeanInfo.VipOpenListBean vipBean, boolean isLast) {
        // A null bean returns early, and the row keeps showing its previous binding, including
        // payWay.
        if (moneyBean == null) {
            return;
        }
        // Hides the divider on the last row.
        if (isLast) {
            lineView.setVisibility(GONE);
        } else {
            lineView.setVisibility(VISIBLE);
        }

        payWay = moneyBean;

        titleView.setText(moneyBean.getName());
        if (!TextUtils.isEmpty(moneyBean.typeTips)){
            typeTipsView.setVisibility(VISIBLE);
            typeTipsView.setText(moneyBean.typeTips);
        }else{
            typeTipsView.setVisibility(GONE);
        }
        if (moneyBean.isKDPay()) {
            // The KD logo gets a 4 dp inset, a KD background and a local icon; other methods get
            // no inset, a white background and an icon loaded from moneyBean.icon.
            int padding = DimenUtils.dip2px(context, 4);
            logoView.setPadding(padding, padding, padding, padding);
            logoView.setBackgroundResource(R.drawable.shape_recharge_payway_kd);
            logoView.setImageResource(R.drawable.icon_vip_kd);
        } else {
            int padding = DimenUtils.dip2px(context, 0);
            logoView.setPadding(padding, padding, padding, padding);
            logoView.setBackgroundResource(R.drawable.shape_recharge_payway_white);
            // This cast also requires an Activity context.
            ImageLoader.getInstance().displayImage((Activity) context, logoView, moneyBean.icon);
        }
        // Every method's check mark mirrors isSelected; the KD branch below may override it.
        checkBoxView.setSelected(moneyBean.isSelected);

        if (moneyBean.isKDPay()) {
            if (moneyBean.isEnable) {
                checkBoxView.setSelected(moneyBean.isSelected);
                checkBoxView.setImageAlpha(255);
                setClickable(true);
                if (vipBean!=null){
                    useView.setText(String.format(context.getString(R.string.str_vip_kd),vipBean.payTotal));
                    useView.setEnabled(true);
                    useView.setVisibility(VISIBLE);
                }else{
                    useView.setVisibility(GONE);
                }
            }else{
                // A disabled KD method is shown checked whatever isSelected says, at alpha 128 out
                // of 255. setClickable(false) stops the row from handling taps, so it never
                // reaches selectPayWay.
                checkBoxView.setSelected(true);
                checkBoxView.setImageAlpha(128);
                setClickable(false);
                if (vipBean!=null){
                    int remainPay=0,payTotal=0;
                    float price_cur=0,price_dikd=0;
                    try {
                        remainPay = Integer.parseInt(vipBean.remainPay);
                        payTotal = Integer.parseInt(vipBean.payTotal);
                        price_cur = Float.parseFloat(vipBean.price_cur);
                        price_dikd = Float.parseFloat(vipBean.price_dikd);
                    }catch (Exception e){
                        // values not yet parsed stay 0
                    }

                    // Example: price_cur 30.0, price_dikd 12.5, payTotal 500 and remainPay 200
                    // give priceTemp 17.5 and payTemp 300, which fill the str_vip_kd_dk format as
                    // a string and a float. If remainPay parses as 200 but payTotal fails, payTemp
                    // becomes -200.
                    float priceTemp = price_cur-price_dikd;
                    int payTemp = payTotal-remainPay;
                    useView.setText(String.format(context.getString(R.string.str_vip_kd_dk),""+payTemp,priceTemp));
                    useView.setEnabled(false);
                    useView.setVisibility(VISIBLE);
                }else{
                    useView.setVisibility(GONE);
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces the height to exactly 48 dp in pixels, whatever height the parent requests.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DimenUtils.dip2px(context, 48), MeasureSpec.EXACTLY));
    }

    public void setVipUI(VipUi vipUI) {
        this.vipUI = vipUI;
    }

    public final void initClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                vipUI.selectPayWay(payWay);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
