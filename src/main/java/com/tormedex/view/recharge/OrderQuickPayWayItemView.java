/*
 * A single pay-way row that shows a RechargeListBean's name, icon and selection state, plus a
 * divider. A tap asks the owning OrderQuickPayWayView to select this row. Taps within 500 ms of
 * the last one are ignored, and so are taps on a row that is already selected. The row is always
 * measured at 49 dp high.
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
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.recharge.RechargeListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;

public class OrderQuickPayWayItemView extends RelativeLayout {

    public Context context;
    /**
     * Set by the owning list through setOrderQuickPayWayView; without it, taps change nothing.
     */
    public OrderQuickPayWayView payWayView;
    public long lastClickTime = 0;
    public RechargeListBean payWayBean;

    public TextView nameText;

    public ImageView logoIcon;

    public ImageView selectIcon;
    public int index;

    public OrderQuickPayWayItemView(Context context) {
        this(context, null);
    }

    public OrderQuickPayWayItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        initData();
        initListeners();
    }

    public View lineView;

    public final void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_rechaege_payway3, this);
        nameText = view.findViewById(R.id.textview_payway);
        logoIcon = view.findViewById(R.id.imageview_logo);
        selectIcon = view.findViewById(R.id.imageview_select);
        lineView = view.findViewById(R.id.imageview_line);
    }

    public final void initListeners() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long realTime = System.currentTimeMillis();
                // A tap inside the window still updates lastClickTime, so steady fast taps keep
                // being ignored; for example, taps at 0, 400 and 800 ms select only at 0.
                if (realTime - lastClickTime > 500) {
                    // An already-selected row returns before lastClickTime is updated, so it does
                    // not extend the debounce window.
                    if (payWayBean != null && payWayBean.isSelected) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    } else {
                        if (payWayView != null) {
                            payWayView.selectPayWay(payWayBean, index);
                        }
                    }
                }
                lastClickTime = realTime;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void initData() {
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is replaced by an exact 49 dp whatever the parent asks for, while the
        // width spec passes through unchanged.
        int height = DimenUtils.dip2px(context, 49);
        int heightMeasure = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasure);
    }

    public void setOrderQuickPayWayView(OrderQuickPayWayView payWayView) {
        this.payWayView = payWayView;
    }


    public void bindData(RechargeListBean payWayBean, int index, int size) {
        this.payWayBean = payWayBean;
        this.index = index;
        // The bean and index are stored even when the bean is null, so a later tap passes null to
        // selectPayWay.
        if (payWayBean == null) {
            return;
        }

        // Every row but the last shows the divider; a single-row list (index 0, size 1) still
        // shows it because the first branch wins.
        if (index == 0) {
            lineView.setVisibility(VISIBLE);
        } else if (index == size - 1) {
            lineView.setVisibility(GONE);
        } else {
            lineView.setVisibility(VISIBLE);
        }

        nameText.setText(payWayBean.getName());
        selectIcon.setSelected(payWayBean.isSelected);
        // Casts the stored context to Activity, so the row must be created with an Activity
        // context.
        ImageLoader2.getInstance().loadImage((Activity) context, logoIcon, payWayBean.getIcon());
    }
}
