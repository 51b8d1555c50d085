/*
 * One row of the "other payment methods" dialog list: a payment name, a logo loaded by URL, a
 * selection icon and a divider line. bindData fills the row from a RechargeListBean and hides the
 * divider on the last row. The row is 48dp high with 16dp padding on the sides.
 */
package com.tormedex.view.recharge;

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

import util.ImageLoader2;

/**
 * description ：其它支付方式弹框列表条目
 */
public class RechargeOtherPayDialogItemView extends RelativeLayout {

    public TextView payWayView;
    public ImageView logoView;
    public ImageView selectIconView;
    public View lineView;

    public Context context;

    public RechargeOtherPayDialogItemView(Context context) {
        this(context, null);
    }

    public RechargeOtherPayDialogItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recharge_other_pay_dialog, this);
        int padding = DimenUtils.dip2px(context, 16);
        setPadding(padding, 0, padding, 0);

        payWayView = view.findViewById(R.id.textview_payway);
        logoView = view.findViewById(R.id.imageview_logo);
        selectIconView = view.findViewById(R.id.imageview_select);
        lineView = view.findViewById(R.id.imageview_line);
    }

    /**
     * A null payWayInfo returns at once, leaving the views as the previous bind left them.
     */
    public void bindData(RechargeListBean payWayInfo, int currentPosition, int maxPosition) {
        if (payWayInfo == null) {
            return;
        }

        // Position 0 is checked first, so it always shows the divider, even in a list of one. With
        // maxPosition 3, positions 0 and 1 show the line and position 2 hides it.
        if (currentPosition == 0) {
            lineView.setVisibility(VISIBLE);
        } else {
            if (currentPosition == maxPosition - 1) {
                lineView.setVisibility(GONE);
            } else {
                lineView.setVisibility(VISIBLE);
            }
        }

        payWayView.setText(payWayInfo.getName());
        selectIconView.setSelected(payWayInfo.isSelected);
        // The logo is fetched through ImageLoader2 from the bean's icon value.
        ImageLoader2.getInstance().loadImage(context, logoView, payWayInfo.getIcon());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces an exact 48dp row height whatever the parent offers.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(DimenUtils.dip2px(context, 48), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
