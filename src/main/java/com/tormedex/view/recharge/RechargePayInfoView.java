/*
 * The coupon row of the recharge page. setPayInfoData or setMoneyBean stores the current amount
 * bean, and setCouponData then switches the row into one of several states according to
 * payWaySupportType: a coupon applied, coupons unsupported, coupons available, or super-VIP. A tap
 * opens RechargeCouponActivity with the coupon map and the current choice, using request code
 * 1001. getSelectCouponId hands the chosen coupon's id to the payment step.
 */
package com.tormedex.view.recharge;

import presenter.BuyVipPresenter;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import presenter.RechargePresenterContract;

import com.aikan.R;
import com.tormedex.bean.CouponBean;
import com.tormedex.bean.recharge.RechargeBuyVipInfo;
import com.tormedex.bean.recharge.RechargeMoneyBean;
import com.tormedex.recharge.ui.RechargeCouponActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.StrikeTextBuilder;

import java.util.List;
import java.util.Map;

/**
 * description ：充值页的优惠券信息视图
 */
public class RechargePayInfoView extends LinearLayout {

    public BuyVipPresenter listener;
    public Context context;

    public TextView couponTipView;
    public TextView couponPriceView;
    public View couponArrow;
    public View couponLayout;
    public View couponUsedLayout;
    public View couponNotUsedLayout;
    public TextView couponNotUsedText;

    /**
     * A tap is ignored if it comes within 500ms of the previous one; the time is updated on every
     * tap.
     */
    public long lastClickTime = 0;
    public CouponBean selectedCoupon;
    public RechargeMoneyBean moneyBean;

    /**
     * The coupons grouped by key, as last passed to setCouponData; it is forwarded unchanged to
     * the coupon screen.
     */
    public Map<String, List<CouponBean>> couponMap;

    public RechargePayInfoView(Context context) {
        this(context, null);
    }

    public RechargePayInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initExtras();
        initClickListener();
    }

    public final void initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_rechargepayinfo, this);

        couponPriceView = rootView.findViewById(R.id.tv_coupon_price);
        couponTipView = rootView.findViewById(R.id.tv_coupon_tip);
        couponArrow = rootView.findViewById(R.id.tv_coupon_arrow);
        couponLayout = rootView.findViewById(R.id.ll_coupon);
        couponUsedLayout = rootView.findViewById(R.id.ll_coupon_used);
        couponNotUsedLayout = rootView.findViewById(R.id.ll_coupon_not_used);
        couponNotUsedText = rootView.findViewById(R.id.tv_coupon_not_used);
    }

    public final void initExtras() {
    }


    public final void initClickListener() {
        couponLayout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long clickTime = System.currentTimeMillis();
                if (clickTime - lastClickTime > 500) {
                    // The stored context is cast to Activity, so this view must be created with an
                    // Activity context. The result comes back to that Activity under request code
                    // 1001.
                    RechargeCouponActivity.launch((Activity) context, couponMap, selectedCoupon, 1001);
                }
                lastClickTime = clickTime;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setListUI(BuyVipPresenter listener) {
        this.listener = listener;
    }

    /**
     * 设置选中的优惠券
     *
     * @param currentSelectedCoupon 当前选中的优惠券
     */
    public void setCouponData(Map<String, List<CouponBean>> couponMap, CouponBean currentSelectedCoupon, int payWaySupportType, String chooseBeanInfoReason) {
        // The row is made visible first. Branch 5/2 may hide it again, and any type other than 1
        // to 5 leaves every other child as it was.
        this.couponMap = couponMap;
        couponLayout.setVisibility(VISIBLE);
        if (payWaySupportType == 3) {
            // With type 3 and a null coupon, nothing but the visibility above changes.
            if (currentSelectedCoupon != null) {
                setClickable(true);
                couponLayout.setClickable(true);
                selectedCoupon = currentSelectedCoupon;
                couponTipView.setText("");

                // Only coupons of type 0 fill the used-coupon line; for other types the previous
                // used/unused layout state remains.
                if (selectedCoupon.type == 0) {
                    couponNotUsedLayout.setVisibility(GONE);
                    couponUsedLayout.setVisibility(VISIBLE);
                    couponPriceView.setVisibility(VISIBLE);
                    String discountStr = "";
                    // A limitPrice of 0 or less gives the "instant reduction" wording with only
                    // the price. A positive limit puts the spending threshold before the reduction
                    // amount.
                    if (selectedCoupon.limitPrice <= 0) {
                        discountStr = "[充值立减" + selectedCoupon.price + "元满减券]";
                    } else {
                        discountStr = "[充值满" + selectedCoupon.limitPrice + "减" + selectedCoupon.price + "元满减券]";
                    }
                    StrikeTextBuilder builder = new StrikeTextBuilder(discountStr);
                    // The amount after the description is added through
                    // StrikeTextBuilder.appendStyled and shown with a "-￥" prefix.
                    builder.appendStyled(" -￥" + selectedCoupon.price);
                    couponPriceView.setText(builder);
                }
                couponArrow.setVisibility(GONE);
            }
        } else if (payWaySupportType == 1) {//所有支付方式都不支持使用优惠券
            setClickable(false);
            couponLayout.setClickable(false);
            selectedCoupon = null;
            couponTipView.setText(getResources().getString(R.string.str_recharge_nosupport_payway));
            couponArrow.setVisibility(GONE);
            couponPriceView.setVisibility(GONE);
            couponUsedLayout.setVisibility(GONE);
            couponNotUsedLayout.setVisibility(GONE);
        } else if (payWaySupportType == 5 || payWaySupportType == 2) {
            setClickable(true);
            couponLayout.setClickable(true);
            selectedCoupon = null;
            couponTipView.setText("");
            couponArrow.setVisibility(VISIBLE);
            couponPriceView.setVisibility(GONE);
            couponUsedLayout.setVisibility(GONE);

            // moneyBean is dereferenced on this path, so setPayInfoData or setMoneyBean must have
            // been called first. The count picks the wording: exactly 1 gets a single-coupon
            // sentence, and 2 or more use the count and the top reduction.
            if (listener != null && listener.showCouponTip()) {
                int allCouponSize = moneyBean.allCouponSize;
                if (allCouponSize > 0) {
                    couponNotUsedLayout.setVisibility(VISIBLE);
                    String couponNotUsedStr = "";
                    if (allCouponSize == 1) {
                        couponNotUsedStr = "你有1张券待使用，下单直减" + moneyBean.allCouponMaxPrice + "元";
                    } else {
                        couponNotUsedStr = "你有" + allCouponSize + "张券待使用，最高直减" + moneyBean.allCouponMaxPrice + "元";
                    }
                    couponNotUsedText.setText(couponNotUsedStr);
                } else {
                    // With no coupons, the caller's reason text fills the tip instead.
                    couponTipView.setText(chooseBeanInfoReason);
                    couponNotUsedLayout.setVisibility(GONE);
                }
            } else {
                couponNotUsedLayout.setVisibility(GONE);
            }

            // Replaces the visibility set at the top of the method: the row stays only if the bean
            // has at least one coupon.
            if (moneyBean.allCouponSize > 0) {
                couponLayout.setVisibility(VISIBLE);
            } else {
                couponLayout.setVisibility(GONE);
            }
        } else if (payWaySupportType == 4) {  //开超级会员不能使用优惠券
            setClickable(false);
            couponLayout.setClickable(false);
            selectedCoupon = null;
            couponTipView.setText(getResources().getString(R.string.str_recharge_open_vip_nosupport_coupon));
            couponArrow.setVisibility(GONE);
            couponPriceView.setVisibility(GONE);
            couponUsedLayout.setVisibility(GONE);
            couponNotUsedLayout.setVisibility(GONE);
        }
    }

    /**
     * Returns an empty string rather than null when no coupon is chosen.
     */
    public String getSelectCouponId() {
        if (selectedCoupon != null) {
            return selectedCoupon.id;
        } else {
            return "";
        }
    }

    /**
     * 设置充值档位信息
     *
     * @param moneyBean 充值档位
     * @param vipInfo   vip信息
     */
    public void setPayInfoData(RechargeMoneyBean moneyBean, RechargeBuyVipInfo vipInfo) {
        // The row is hidden for super-VIP beans, beans with a cellRechargeBean, or when not all
        // coupons have matched. It is never made visible here, so otherwise it keeps the state
        // setCouponData left.
        this.moneyBean = moneyBean;

        if (moneyBean.isSuperVip() || moneyBean.cellRechargeBean != null
                || !moneyBean.isAllCouponsHasMatched) {
            couponLayout.setVisibility(GONE);
        }
    }

    public void setMoneyBean(RechargeMoneyBean moneyBean) {
        this.moneyBean = moneyBean;
    }

    public void setPresenter(RechargePresenterContract presenter) {
    }

}
