/*
 * A recharge option tile for the random-gift list. It follows the same bind, countdown, debounce
 * and click flow as the first-charge tile, minus the analytics and position tracking.
 * onBeanSelected fills the name, discount and gift texts and stores summary strings on the bean.
 * It shows, reserves or removes the limited-time countdown based on this bean and its row partner,
 * and in list mode it applies the selection state and text colors. Taps select the bean in list
 * mode or recharge directly in popup mode. When the countdown ends, the presenter is asked to
 * remove the bean.
 */
package com.tormedex.view.recharge;

import presenter.BuyVipPresenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.recharge.RechargeMoneyBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.FeatureSwitch;
import util.StrikeTextBuilder;

/**
 * Money item view for the random gift list
 */
public class RechargeMoneyItemViewRandomNormal extends RelativeLayout implements RechargeSelectMoneyView.RechargeMoneyItemCallback {

    public TextView moneyView;
    public TextView giveView;
    public TextView discountView;
    public BuyVipPresenter listUi;
    public RechargeMoneyBean moneyBean;
    //充值类型  0：列表充值， 1：弹窗充值
    public int viewType;
    public Context context;
    // 上次点击时间的标记
    public long lastClickTime = 0;
    public RechargeLimitTimeTextView limitTimeView;
    public TextView tagView;
    public RelativeLayout rootLayout;
    public TextView couponPriceView;

    /**
     * constructor
     *
     * @param con con
     */
    public RechargeMoneyItemViewRandomNormal(Context con, int viewType) {
        super(con);
        this.context = con;
        this.viewType = viewType;
        initView();
        // setListener depends on limitTimeView, so initView has to come first.
        setListener();
    }

    public final void initView() {
        // The layout's children attach directly to this view, and rootLayout refers to the view
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recharge_money_random_normal, this);
        // Fixed 80dp tall and full width, converted to pixels for the current density.
        int height = DimenUtils.dp2px(getContext(), 80);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
        rootLayout = this;
        moneyView = view.findViewById(R.id.textview_je);
        discountView = view.findViewById(R.id.textview_kd);
        limitTimeView = view.findViewById(R.id.textview_limittime);
        giveView = view.findViewById(R.id.textview_zs);
        tagView = view.findViewById(R.id.viewjb);
        couponPriceView = view.findViewById(R.id.tv_max_coupon_price);
    }

    /**
     * Refreshes the selected state from the bound bean
     */
    @Override
    public void refreshSelectState() {
        // Without a bound bean there is no selection to reflect.
        if (rootLayout == null || this.moneyBean == null) {
            return;
        }
        setSelected(moneyBean.isSelected);
        rootLayout.setSelected(this.moneyBean.isSelected);
        if (limitTimeView != null && limitTimeView.getVisibility() == View.VISIBLE) {
            limitTimeView.setSelected(this.moneyBean.isSelected);
        }
        // Unlike the first-charge tile, selection here also changes the text colors.
        setTextColor(this.moneyBean.isSelected);
    }

    private void setTextColor(boolean isSelected) {
        // White text is used only when the tile is selected and FeatureSwitch is enabled. Every
        // other case falls back to the fixed grey and red defaults, so turning the switch off
        // keeps selected tiles in default colors.
        if (isSelected && FeatureSwitch.isEnabled()) {
            moneyView.setTextColor(getResources().getColor(R.color.white));
            discountView.setTextColor(getResources().getColor(R.color.white));
            giveView.setTextColor(getResources().getColor(R.color.white));
        } else {
            moneyView.setTextColor(getResources().getColor(R.color.color_100_333333));
            discountView.setTextColor(getResources().getColor(R.color.color_100_666666));
            giveView.setTextColor(getResources().getColor(R.color.color_80_CD2325));
        }
    }

    /**
     * setListUI
     *
     * @param listUI listUI
     */
    @Override
    public void setListUI(BuyVipPresenter listUI) {
        this.listUi = listUI;
    }

    /**
     * setListener
     */
    public final void setListener() {
        setOnClickListener(new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long nowTimeMillis = System.currentTimeMillis();
                // This is the same 200 ms debounce: ignored taps still move lastClickTime forward,
                // so a steady stream of taps less than 200 ms apart keeps being ignored after the
                // first.
                if (nowTimeMillis - lastClickTime > 200) {
                    //列表充值
                    if (viewType == 0) {
                        // A tap on the already selected item in list mode returns before the
                        // lastClickTime update.
                        if (moneyBean == null || !moneyBean.isSelected) {
                            if (listUi != null) {
                                listUi.referenceSelectMoneyView(moneyBean);
                            }
                        } else { //已选中 不处理
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                    } else { //弹窗充值
                        if (moneyBean != null) {
                            // Popup mode starts the recharge directly for the bound bean.
                            listUi.buttonRecharge(moneyBean);
                        }
                    }
                }
                lastClickTime = nowTimeMillis;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        limitTimeView.setCountDownListener(new RechargeLimitTimeTextView.CountDownListener() {
            @Override
            public void onCountDownFinished() {
                // Countdown expiry asks the presenter to drop this bean from the list.
                listUi.removeMoneyBean(moneyBean);
            }
        });
    }

    @Override
    public void onBeanSelected(RechargeMoneyBean bean, int position, RechargeMoneyBean prev, RechargeMoneyBean next) {
        // The position is used only within this call and is not stored, because this tile sends no
        // analytics.
        moneyBean = bean;
        moneyView.setText(bean.getName());
        discountView.setText(bean.getTipsBL());
        giveView.setText(" 最多送" + bean.getTipsBR());
        if (!TextUtils.isEmpty(bean.getTipsTR())) {
            tagView.setText(bean.getTipsTR());
            if (tagView.getVisibility() != VISIBLE) {
                tagView.setVisibility(VISIBLE);
            }
        } else {
            if (tagView.getVisibility() != GONE) {
                tagView.setVisibility(GONE);
            }
        }
        // The summary combines the discount text and the gift text with a space; the price summary
        // is the displayed name.
        bean.pay_mxtitletips = discountView.getText().toString() + " " + giveView.getText().toString();
        bean.pay_mxpricetips = moneyView.getText().toString();

        // Remaining seconds until limit_time. Only a deadline 1 to 864000 seconds (10 days) ahead
        // shows a countdown.
        long limitTime = bean.getLimit_time() - System.currentTimeMillis() / 1000;
        if (limitTime > 0 && limitTime <= 10 * 24 * 60 * 60) { //显示限时
            if (viewType == 0 && bean.backgroudRes != 0) {
                rootLayout.setBackgroundResource(bean.backgroudRes);
            }
            limitTimeView.startCountDown(limitTime);
            if (limitTimeView.getVisibility() != VISIBLE) {
                limitTimeView.setVisibility(VISIBLE);
            }
        } else {
            setPadding(0, 0, 0, 0);
            limitTimeView.stopCountDown();
            boolean prevShow = false;
            // Even positions pair with next and odd positions with prev. Example: position 2
            // checks bean 3. If the partner has a countdown, this one becomes a placeholder so the
            // row lines up.
            if (position % 2 == 0) { //第一列  显示第二列的限时逻辑
                if (next != null) {
                    long nextLimitTime = next.getLimit_time() - System.currentTimeMillis() / 1000;
                    prevShow = nextLimitTime > 0 && nextLimitTime <= 10 * 24 * 60 * 60;
                }
            } else { //第二列 显示第一列的限时逻辑
                if (prev != null) {
                    long nextLimitTime = prev.getLimit_time() - System.currentTimeMillis() / 1000;
                    prevShow = nextLimitTime > 0 && nextLimitTime <= 10 * 24 * 60 * 60;
                }
            }

            // Next to a partner with a countdown it becomes INVISIBLE, keeping its layout space;
            // otherwise it is hidden.
            if (prevShow) {
                if (limitTimeView.getVisibility() != INVISIBLE) {
                    limitTimeView.setVisibility(INVISIBLE);
                }
            } else {
                limitTimeView.setVisibility(GONE);
            }
            if (viewType == 0 && bean.backgroudRes != 0) {
                rootLayout.setBackgroundResource(bean.backgroudRes);
            }
        }
        // In list mode binding also reapplies the colors, so a recycled tile does not keep the
        // white text from a previous selection.
        if (viewType == 0) {
            rootLayout.setSelected(bean.isSelected);
            setSelected(bean.isSelected);
            limitTimeView.setSelected(bean.isSelected);
            setTextColor(bean.isSelected);
        }

        // The coupon tip is set only when no countdown is visible; with a visible countdown the
        // coupon view is left unchanged.
        if (limitTimeView.getVisibility() != VISIBLE) {
            //大额券
            if (listUi != null && listUi.showMoneyCouponTip() && bean.matchCouponMaxPrice > 0) {
                couponPriceView.setVisibility(VISIBLE);
                StrikeTextBuilder builder = new StrikeTextBuilder("用劵立减");
                builder.appendSized("￥" + bean.matchCouponMaxPrice, 12);
                couponPriceView.setText(builder);
            } else {
                couponPriceView.setVisibility(GONE);
            }
        }
    }

}
