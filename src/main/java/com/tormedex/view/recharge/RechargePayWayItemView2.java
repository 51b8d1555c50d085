/*
 * Renders a simpler payment-method row with only a name and an icon, and on tap sends the bound
 * RechargeListBean to BuyVipPresenter.intentToTwoLevelPage. The constructor inflates
 * view_rechaege_payway2 and finds the child views. bind() fills them, and setListUI supplies the
 * presenter that the click listener calls. Taps within 500 ms of the previous tap are dropped.
 */
package com.tormedex.view.recharge;

import presenter.BuyVipPresenter;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.recharge.RechargeListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;

/**
 * 充值支付方式
 *
 */
public class RechargePayWayItemView2 extends RelativeLayout {

    public Context context;
    public RechargeListBean bean;
    public TextView nameView;
    /**
     * logo
     */
    public ImageView logoView;

    public BuyVipPresenter listUI;

    public long lastClickTime = 0;

    public RechargePayWayItemView2(Context context) {
        this(context, null);
    }


    public RechargePayWayItemView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        setClickListener();
    }

    public final void initData() {
    }


    /**
     * 绑定支付方式
     *
     * @param rechargeListBean rechargeListBean
     */
    public void bind(RechargeListBean rechargeListBean) {
        // A null bean is ignored entirely, so the previously bound bean, text and icon stay, and
        // taps keep using that bean.
        if (rechargeListBean == null) {
            return;
        }
        bean = rechargeListBean;
        nameView.setText(rechargeListBean.getName());
        // The context must be an Activity, or this cast throws ClassCastException.
        ImageLoader2.getInstance().loadImage((Activity) context, logoView, rechargeListBean.getIcon());
    }

    public final void setClickListener() {
        this.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                long clickTime = System.currentTimeMillis();
                // Debounce example: taps at 1000 and 1300 ms send only the first, and a tap at
                // 1700 ms is also dropped because lastClickTime has moved to 1300.
                if (clickTime - lastClickTime > 500) {
                    if (bean != null) {
                        // Both a bound bean and a presenter are needed; without either one, the
                        // tap only updates the timestamp and records analytics.
                        if (listUI != null) {
                            listUI.intentToTwoLevelPage(bean);
                        }
                    }
                }
                lastClickTime = clickTime;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Fixes the row height at 49 dp converted to pixels and keeps the parent's width spec.
        int size = DimenUtils.dip2px(context, 49);
        int heightSize = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightSize);
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_rechaege_payway2, this);
        int padding = DimenUtils.dip2px(context, 15);
        setPadding(padding, 0, padding, 0);
        nameView = (TextView) view.findViewById(R.id.textview_payway);
        logoView = (ImageView) view.findViewById(R.id.imageview_logo);
    }

    public void setListUI(BuyVipPresenter listUI) {
        this.listUI = listUI;
    }
}
