/*
 * Renders one selectable recharge amount option as a fixed 80dp row and reports taps back to a
 * shared BuyVipPresenter. The list first injects the presenter through setListUI, then calls
 * onBeanSelected to bind a RechargeMoneyBean with its neighbours, and later calls
 * refreshSelectState when the selection changes. Binding fills the price, subtitle and top-right
 * tip, starts or stops a limited-time countdown, and shows a coupon hint only when no countdown is
 * visible. When the countdown ends, the presenter is asked to remove the bean.
 */
package com.tormedex.view.recharge;

import com.dz.business.migrate.utils.PreferenceStore;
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
import helper.UserManager;

/**
 *
 * 充值积分
 */
public class RechargeMoneyItemView3 extends RelativeLayout implements RechargeSelectMoneyView.RechargeMoneyItemCallback {

    public TextView tipsView;
    public TextView tvPrice;
    public TextView tvSubtitle;
    public TextView couponPriceView;

    public Context context;
    public RechargeMoneyBean bean;
    public BuyVipPresenter listUI;
    /**
     * Click mode: 0 selects the option through the presenter and applies selection styling and
     * background, while any other value starts a recharge for the bean at once. Only the (Context,
     * int) constructor sets it, so the XML constructor leaves it at 0.
     */
    public int type;

    public RechargeLimitTimeTextView limitTimeView;
    public RelativeLayout container;

    /**
     * Time of the previous tap in milliseconds, used for the 200 ms debounce in the click
     * listener.
     */
    public long lastClickTime = 0L;

    public RechargeMoneyItemView3(Context context, int t) {
        super(context);
        this.context = context;
        this.type = t;
        initView();
        initVipSp();
        initListeners();
    }

    public RechargeMoneyItemView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initVipSp();
        initListeners();
    }

    /**
     * Inflates the layout into this view and forces an 80dp height. Because container is this same
     * view, setSelected and setBackgroundResource on container act on the row itself.
     */
    public final void initView() {

        View rootView = LayoutInflater.from(context).inflate(R.layout.view_recharge_money_itemview3, this);

        int height = DimenUtils.dip2px(getContext(), 80);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        setLayoutParams(layoutParams);

        container = this;

        tvPrice = (TextView) rootView.findViewById(R.id.textview_je);
        tvSubtitle = (TextView) rootView.findViewById(R.id.textview_kd);
        limitTimeView = (RechargeLimitTimeTextView) rootView.findViewById(R.id.textview_limittime);
        tipsView = (TextView) rootView.findViewById(R.id.viewjb);
        couponPriceView = (TextView) rootView.findViewById(R.id.tv_max_coupon_price);

    }


    public final void initListeners() {

        setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented


            @Override
            public void onClick(View v) {
                long clickTime = System.currentTimeMillis();
                // Taps within 200 ms of the previous one do nothing, and lastClickTime is updated
                // even for ignored taps. For example, taps at 0, 150 and 300 ms trigger only the
                // first, since each later tap is 150 ms after the one before.
                if (clickTime - lastClickTime > 200L) {
                    if (type == 0) {
                        // An already selected option only records the tap for analytics, and this
                        // early return leaves lastClickTime unchanged.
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

        // When the timer reaches zero, the expired offer is dropped from the presenter's list, so
        // setListUI must have run before a countdown can finish.
        limitTimeView.setCountDownListener(new RechargeLimitTimeTextView.CountDownListener() {
            @Override
            public void onCountDownFinished() {
                listUI.removeMoneyBean(bean);
            }
        });

    }

    public final void initVipSp() {
        PreferenceStore.getInstance(context).getBoolean("dz.sp.is.vip", false);
    }

    /**
     * Re-applies the bean's selected flag to the row, the text colours and, only while it is
     * showing, the countdown view. Nothing happens before a bean has been bound.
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

    /**
     * Called once per list position. preBean and nextBean are the neighbouring options, used only
     * to decide how a finished countdown is hidden.
     */
    @Override
    public void onBeanSelected(RechargeMoneyBean bean, int position, RechargeMoneyBean preBean, RechargeMoneyBean nextBean) {
        this.bean = bean;
        tvPrice.setText(bean.getName());
        tvSubtitle.setText(bean.getTipsBL());

        if (!TextUtils.isEmpty(bean.getTipsTR())) {
            tipsView.setText(bean.getTipsTR());
            if (tipsView.getVisibility() != View.VISIBLE) {
                tipsView.setVisibility(View.VISIBLE);
            }
        } else {
            if (tipsView.getVisibility() != View.GONE) {
                tipsView.setVisibility(View.GONE);
            }
        }
        // Copies the displayed subtitle and price strings onto the bean, so later readers of the
        // bean get exactly what the row shows.
        bean.pay_mxtitletips = tvSubtitle.getText().toString();
        bean.pay_mxpricetips = tvPrice.getText().toString();
        // Seconds left on the offer. limit_time is compared against epoch seconds, not
        // milliseconds.
        long countDownSeconds = bean.getLimit_time() - System.currentTimeMillis() / 1000;

        // A countdown runs only for 1 to 864000 seconds (240 hours) remaining. For example, 3600
        // seconds left starts a one-hour timer, while 0 or 900000 falls into the branch below.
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
            // Rows are paired by position: an even position checks the following bean and an odd
            // one checks the preceding bean, to see whether its partner still shows an active
            // countdown.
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
            // INVISIBLE keeps the timer's space so this row stays laid out like a partner that
            // still shows a timer. GONE frees the space when neither row of the pair needs it.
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

        // Only the select-mode variant reflects selection in its state and colours during binding.
        if (type == 0) {
            container.setSelected(bean.isSelected);
            setSelected(bean.isSelected);
            limitTimeView.setSelected(bean.isSelected);
            setTextColor(bean.isSelected);
        }

        // The coupon hint is evaluated only when the timer is not visible. While a countdown
        // shows, the coupon view keeps whatever visibility an earlier binding left on it.
        if (limitTimeView.getVisibility() != View.VISIBLE) {
            if (listUI != null && listUI.showMoneyCouponTip() && bean.matchCouponMaxPrice > 0) {
                couponPriceView.setVisibility(View.VISIBLE);
                StrikeTextBuilder builder = new StrikeTextBuilder("用劵立减");
                // Appends the largest matching coupon amount after the label at text size 12, so a
                // value of 5 reads as the label followed by "￥5".
                builder.appendSized("￥" + bean.matchCouponMaxPrice, 12);
                couponPriceView.setText(builder);
            } else {
                couponPriceView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * White text is used only when the row is selected and FeatureSwitch is enabled. Every other
     * case uses the dark default colours.
     */
    private void setTextColor(boolean selected) {
        if (selected && FeatureSwitch.isEnabled()) {
            tvPrice.setTextColor(getResources().getColor(R.color.white));
            tvSubtitle.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvPrice.setTextColor(getResources().getColor(R.color.color_100_333333));
            tvSubtitle.setTextColor(getResources().getColor(R.color.color_100_666666));
        }
    }


}
