/*
 * Renders one payment-method row in a recharge list and reports taps to a BuyVipPresenter. The
 * constructor inflates a layout chosen by FeatureSwitch.isStyle18(). bind() then fills the name,
 * selection mark and icon from a RechargeListBean and picks a background and divider from the
 * row's place in the list. A tap, unless the bound bean is already selected, hands the bound bean
 * (possibly null) to referenceSelectPaywayView, but only if setListUI has supplied a presenter and
 * the tap falls outside the 500 ms debounce window.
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

import util.FeatureSwitch;
import util.ImageLoader2;

/**
 * 充值支付方式
 *
 */
public class RechargePayWayItemView extends RelativeLayout {

    public Context context;
    public RechargeListBean listBean;
    public TextView nameView;
    /**
     * logo
     */
    public ImageView logoView2;
    /**
     * 选中
     */
    public ImageView logoView;

    public BuyVipPresenter listUI;

    public View lineView;
    /**
     * Time in ms of the previous handled tap; starting at 0 lets the first tap always pass the 500
     * ms check.
     */
    public long lastClickTime = 0;

    public RechargePayWayItemView(Context context) {
        this(context, null);
    }


    public RechargePayWayItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // initView must run first: it inflates the layout and finds the child views that bind()
        // and the click listener use.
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
     * @param index            在列表中的位置
     * @param pos 列表总数
     */
    public void bind(RechargeListBean rechargeListBean, int index, int pos) {
        // The bean is stored before the null check, so binding null clears the stored bean while
        // the displayed text and icon stay as they were; later taps then pass null to the
        // presenter.
        listBean = rechargeListBean;
        if (rechargeListBean == null) {
            return;
        }
        if (FeatureSwitch.isStyle18()) {
            this.setBackgroundResource(R.drawable.shape_recharge_money_unselect);
            lineView.setVisibility(GONE);
        } else {
            // Example with pos = 3: index 0 gets the top shape with a divider, 1 the middle shape
            // with a divider, 2 the bottom shape without one. With pos = 1 the single row matches
            // index == 0 first and takes the top shape.
            if (index == 0) {
                lineView.setVisibility(VISIBLE);
                setBackgroundResource(R.drawable.shape_recharge_payway_top);
            } else if (index == pos - 1) {
                lineView.setVisibility(GONE);
                setBackgroundResource(R.drawable.shape_recharge_payway_bottom);
            } else {
                lineView.setVisibility(VISIBLE);
                setBackgroundResource(R.drawable.shape_recharge_payway_mid);
            }
        }
        nameView.setText(rechargeListBean.getName());
        logoView.setSelected(rechargeListBean.isSelected);
        // The view's context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        ImageLoader2.getInstance().loadImage((Activity) context, logoView2, rechargeListBean.getIcon());
    }

    public final void setClickListener() {
        this.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                long clickTime = System.currentTimeMillis();
                // Taps within 500 ms of the previous one are ignored, and lastClickTime is updated
                // even for ignored taps, so a steady run of fast taps keeps being ignored.
                if (clickTime - lastClickTime > 500) {
                    if (listBean != null) {
                        // Tapping the already selected row only records the analytics click and
                        // returns early, so lastClickTime is not updated on that path.
                        if (listBean.isSelected) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                    }
                    if (listUI != null) {
                        listUI.referenceSelectPaywayView(listBean);
                    }
                }
                lastClickTime = clickTime;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to exactly 49 dp in pixels whatever the parent allows; width keeps the
        // parent's spec.
        int size = DimenUtils.dip2px(context, 49);
        int mode = MeasureSpec.EXACTLY;
        int mheight = MeasureSpec.makeMeasureSpec(size, mode);
        super.onMeasure(widthMeasureSpec, mheight);
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(getLayoutRes(), this);
        int padding = DimenUtils.dip2px(context, 15);
        // The style-18 layout gets no padding; the other layout gets 15 dp on the left and right.
        if (FeatureSwitch.isStyle18()) {
            setPadding(0, 0, 0, 0);
        } else {
            setPadding(padding, 0, padding, 0);
        }
        nameView = (TextView) view.findViewById(R.id.textview_payway);
        logoView2 = (ImageView) view.findViewById(R.id.imageview_logo);
        logoView = (ImageView) view.findViewById(R.id.imageview_select);
        lineView = view.findViewById(R.id.imageview_line);
    }

    private int getLayoutRes() {
        if (FeatureSwitch.isStyle18()) {
            return R.layout.view_rechaege_payway_style18;
        } else {
            return R.layout.view_rechaege_payway;
        }
    }

    public void setListUI(BuyVipPresenter listUI) {
        this.listUI = listUI;
    }
}
