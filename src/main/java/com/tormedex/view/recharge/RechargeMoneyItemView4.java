/*
 * Renders one recharge amount option with a price, subtitle, bottom description strip and discount
 * badge in a fixed 80dp row, wired to a shared BuyVipPresenter. setListUI injects the presenter,
 * onBeanSelected binds a RechargeMoneyBean along with its neighbours, and refreshSelectState
 * re-applies selection. Binding follows the same countdown, pairing and coupon-hint rules as the
 * other recharge items. Selection also reshapes the description strip so it sits inside or flush
 * with the row's border.
 */
package com.tormedex.view.recharge;

import presenter.BuyVipPresenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.recharge.RechargeMoneyBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.StrikeTextBuilder;
import util.FeatureSwitch;

public class RechargeMoneyItemView4 extends RelativeLayout implements RechargeSelectMoneyView.RechargeMoneyItemCallback {


    public TextView tvPrice;
    /**
     * Shows the bean's subtitle text.
     */
    public TextView getListUIView;

    public TextView couponPriceView;
    public TextView descView;
    public TextView discountView;


    public Context context;
    public RechargeMoneyBean bean;
    public BuyVipPresenter listUI;
    /**
     * Click mode: 0 selects through the presenter and applies selection styling, while any other
     * value recharges at once. Only the (Context, int) constructor assigns it.
     */
    public int type;

    public RechargeLimitTimeTextView limitTimeView;
    public RelativeLayout container;

    /**
     * Field initialisers run after super(context), so getContext() is already usable here. Both
     * values are pixel sizes converted from dp.
     */
    public final int strokeWidth = DimenUtils.dp2px(getContext(), 1.0F);
    /**
     * Full height of the description strip when the row is not selected. When selected, the strip
     * loses one stroke width of this height.
     */
    public final int cornerSize = DimenUtils.dp2px(getContext(), 19.0F);

    public long lastClickTime = 0L;

    public RechargeMoneyItemView4(Context context, int t) {
        super(context);
        this.context = context;
        this.type = t;
        initView();
        initListeners();
    }

    public RechargeMoneyItemView4(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initListeners();
    }

    /**
     * Inflates the layout into this view at a fixed 80dp height. container aliases this view, so
     * selection and background calls on it affect the row itself.
     */
    public final void initView() {

        View rootView = LayoutInflater.from(context).inflate(R.layout.view_recharge_money_itemview5, this);

        int height = DimenUtils.dip2px(getContext(), 80);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        setLayoutParams(layoutParams);

        container = this;

        tvPrice = (TextView) rootView.findViewById(R.id.textview_je);
        getListUIView = (TextView) rootView.findViewById(R.id.textview_kd);
        limitTimeView = (RechargeLimitTimeTextView) rootView.findViewById(R.id.textview_limittime);
        descView = (TextView) rootView.findViewById(R.id.textview_des);
        discountView = (TextView) rootView.findViewById(R.id.viewjb);
        couponPriceView = (TextView) rootView.findViewById(R.id.tv_max_coupon_price);
    }


    public final void initListeners() {

        setOnClickListener(new OnClickListener() {

            @SensorsDataInstrumented


            @Override
            public void onClick(View v) {
                long clickTime = System.currentTimeMillis();
                // Debounce: a tap within 200 ms of the previous tap is ignored, and lastClickTime
                // advances even then. An already selected bean returns early, only records the
                // tap, and leaves lastClickTime as it was.
                if (clickTime - lastClickTime > 200L) {
                    if (type == 0) {
                        if (bean != null && bean.isSelected) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        } else {
                            if (listUI != null) {
                                listUI.referenceSelectMoneyView(bean);
                            }
                        }
                    } else {
                        if (bean != null) {
                            listUI.buttonRecharge(bean);
                        }
                    }
                }
                lastClickTime = clickTime;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // An expired offer is removed through the presenter, which must already be set.
        limitTimeView.setCountDownListener(new RechargeLimitTimeTextView.CountDownListener() {
            @Override
            public void onCountDownFinished() {
                listUI.removeMoneyBean(bean);
            }
        });

    }

    /**
     * Re-applies the selected flag to the row, the visible countdown and the text styling. It does
     * nothing until a bean has been bound.
     */
    @Override
    public void refreshSelectState() {
        if (container != null && bean != null) {
            setSelected(bean.isSelected);
            container.setSelected(bean.isSelected);
            if (limitTimeView != null && limitTimeView.getVisibility() == View.VISIBLE) {
                limitTimeView.setSelected(bean.isSelected);
            }
            setTextColor(bean.isSelected);
        }
    }

    @Override
    public void setListUI(BuyVipPresenter buyUI) {
        this.listUI = buyUI;
    }

    @Override
    public void onBeanSelected(RechargeMoneyBean bean, int position, RechargeMoneyBean preBean, RechargeMoneyBean nextBean) {
        // Binding entry point for one list position. The neighbour beans are consulted only once
        // this bean's countdown is inactive.
        this.bean = bean;
        tvPrice.setText(bean.getName());
        getListUIView.setText(bean.getSubTitle());
        descView.setText(bean.getTitle());

        if (!TextUtils.isEmpty(bean.getDiscount())) {
            discountView.setText(bean.getDiscount());
            if (discountView.getVisibility() != View.VISIBLE) {
                discountView.setVisibility(View.VISIBLE);
            }
        } else {
            if (discountView.getVisibility() != View.GONE) {
                discountView.setVisibility(View.GONE);
            }
        }
        // The title tip stored on the bean comes from its svip detail rather than from a displayed
        // view, while the price tip mirrors the shown price text.
        bean.pay_mxtitletips = bean.getSvipDetail();
        bean.pay_mxpricetips = tvPrice.getText().toString();
        long countDownSeconds = bean.getLimit_time() - System.currentTimeMillis() / 1000;

        // The countdown runs only while 1 to 864000 seconds (240 hours) remain. For example, 7200
        // seconds left shows a two-hour timer.
        if (countDownSeconds > 0 && countDownSeconds <= 240 * 60 * 60) {
            if (type == 0 && bean.backgroudRes != 0) {
                container.setBackgroundResource(bean.backgroudRes);
            }
            limitTimeView.startCountDown(countDownSeconds);
            if (limitTimeView.getVisibility() != View.VISIBLE) {
                limitTimeView.setVisibility(View.VISIBLE);
            }

        } else {
            setPadding(0, 0, 0, 0);
            limitTimeView.stopCountDown();
            boolean nextLimitTime = false;
            // Even positions look at the next bean and odd positions at the previous one, the
            // partner row in the same pair.
            if (position % 2 == 0) {
                if (nextBean != null) {
                    long nextTime = nextBean.getLimit_time() -  System.currentTimeMillis() / 1000;
                    nextLimitTime = nextTime > 0 && nextTime <= 240 * 60 * 60;
                }
            } else {
                if (preBean != null) {
                    long preTime = preBean.getLimit_time() - System.currentTimeMillis() / 1000;
                    nextLimitTime = preTime > 0 && preTime <= 240 * 60 * 60;

                }
            }
            // If the partner still counts down, the timer is hidden but keeps its space so both
            // rows of the pair match in layout. Otherwise the timer is removed from the layout.
            if (nextLimitTime) {
                //结束占位
                if (limitTimeView.getVisibility() != View.INVISIBLE) {
                    limitTimeView.setVisibility(View.INVISIBLE);
                }
            } else {
                //结束隐藏
                limitTimeView.setVisibility(View.GONE);
            }

            if (type == 0 && bean.backgroudRes != 0) {
                container.setBackgroundResource(bean.backgroudRes);
            }

        }

        if (type == 0) {
            container.setSelected(bean.isSelected);
            setSelected(bean.isSelected);
            limitTimeView.setSelected(bean.isSelected);
            setTextColor(bean.isSelected);
        }

        // The coupon hint is updated only when the timer is not visible, so a running countdown
        // leaves the coupon view as it was.
        if (limitTimeView.getVisibility() != View.VISIBLE) {
            if (listUI != null && listUI.showMoneyCouponTip() && bean.matchCouponMaxPrice > 0) {
                couponPriceView.setVisibility(View.VISIBLE);
                StrikeTextBuilder builder = new StrikeTextBuilder("用劵立减");
                builder.appendSized("￥" + bean.matchCouponMaxPrice, 12);
                couponPriceView.setText(builder);
            } else {
                couponPriceView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * With the feature switch on, a selected row only turns its texts white and leaves the strip's
     * geometry untouched. Every other case restores the default colours and the red-on-shape
     * description strip, then sizes that strip by selection.
     */
    private void setTextColor(boolean selected) {
        if (selected && FeatureSwitch.isEnabled()) {
            tvPrice.setTextColor(getResources().getColor(R.color.white));
            getListUIView.setTextColor(getResources().getColor(R.color.white));
            descView.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvPrice.setTextColor(getResources().getColor(R.color.color_100_333333));
            getListUIView.setTextColor(getResources().getColor(R.color.color_100_666666));
            descView.setTextColor(getResources().getColor(R.color.color_80_CD2325));
            descView.setBackgroundResource(R.drawable.shape_recharge_bottom_radius6);
            RelativeLayout.LayoutParams layoutParams = (LayoutParams) descView.getLayoutParams();
            // A selected row insets the strip by one stroke width on the left, right and bottom
            // and pads its top by the same amount. For example, with a stroke of 2px and a corner
            // of 38px, the strip becomes 36px tall.
            if (selected) {
                layoutParams.setMargins(strokeWidth, 0, strokeWidth, strokeWidth);
                layoutParams.height = cornerSize - strokeWidth;
                descView.setPadding(0, strokeWidth, 0, 0);
            } else {
                // Unselected rows draw the strip flush at its full cornerSize height.
                layoutParams.setMargins(0, 0, 0, 0);
                layoutParams.height = cornerSize;
                descView.setPadding(0, 0, 0, 0);
            }

            // Layout params were changed in place, so a new layout pass is requested for the
            // change to take effect.
            requestLayout();

        }
    }


}
