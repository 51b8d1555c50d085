/*
 * Renders one recharge amount as a fixed-height tile wired to a BuyVipPresenter, which setListUI
 * provides. onBeanSelected binds a RechargeMoneyBean. It shows the name and unit and picks a
 * single bonus tip. It then stores a summary built from what the texts display back on the bean. A
 * limit time that is close enough starts a countdown; otherwise the timer is hidden, or kept as
 * blank space when the paired tile counts down. Taps either ask the presenter to select this bean
 * or start a recharge at once, and a finished countdown asks the presenter to remove the bean.
 */
package com.tormedex.view.recharge;

import com.dz.business.migrate.utils.PreferenceStore;
import presenter.BuyVipPresenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class RechargeMoneyItemView2 extends RelativeLayout implements RechargeSelectMoneyView.RechargeMoneyItemCallback {

    public Context context;

    public TextView priceText;
    public TextView unitText;
    public TextView bonusText;
    public TextView couponPriceText;
    public TextView tipsText;
    public RechargeLimitTimeTextView limitTimeText;
    public RelativeLayout containerLayout;
    public RechargeMoneyBean moneyBean;

    /**
     * Target for taps and countdown endings; null until setListUI runs, which only the select path
     * checks.
     */
    public BuyVipPresenter selectView;

    public long lastClickTime = 0;//上一次的时间
    public int itemType;// 0: selectable option; otherwise a click recharges at once

    /**
     * Views are looked up before listeners are attached, because initListeners registers on
     * limitTimeText.
     */
    public RechargeMoneyItemView2(Context context, int itemType) {
        super(context);
        this.context = context;
        this.itemType = itemType;

        initViews();
        initVipSp();
        initListeners();
    }

    /**
     * Constructor used when inflating from XML: itemType stays 0, so the tile acts as a selectable
     * option.
     */
    public RechargeMoneyItemView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        initVipSp();
        initListeners();
    }

    public final void initViews() {
        // Children of the inflated layout join this tile directly. containerLayout is this, so
        // selection and background calls on either reach the same view.
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_recharge_money_random_normal, this);
        int itemHeight = DimenUtils.dip2px(getContext(), 80);
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        containerLayout = this;
        priceText = contentView.findViewById(R.id.textview_je);
        unitText = contentView.findViewById(R.id.textview_kd);
        limitTimeText = contentView.findViewById(R.id.textview_limittime);
        bonusText = contentView.findViewById(R.id.textview_zs);
        tipsText = contentView.findViewById(R.id.viewjb);
        couponPriceText = contentView.findViewById(R.id.tv_max_coupon_price);
    }

    public final void initListeners() {

        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                // Taps closer than 200 ms to the last one are dropped. lastClickTime is refreshed
                // even for dropped taps, so continuous rapid tapping stays ignored.
                if ((currentTime - lastClickTime) > 200) {
                    if (itemType == 0) {
                        // A tap on the already selected tile only sends the analytics event and
                        // leaves lastClickTime unchanged.
                        if (moneyBean != null && moneyBean.isSelected) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        if (selectView != null) {
                            selectView.referenceSelectMoneyView(moneyBean);
                        }
                    } else {
                        if (moneyBean != null) {
                            selectView.buttonRecharge(moneyBean);
                        }
                    }
                }
                lastClickTime = currentTime;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        limitTimeText.setCountDownListener(new RechargeLimitTimeTextView.CountDownListener() {
            @Override
            public void onCountDownFinished() {
                // A countdown that reaches zero makes the presenter remove this bean.
                selectView.removeMoneyBean(moneyBean);
            }
        });
    }

    public final void initVipSp() {
        PreferenceStore.getInstance(context).getBoolean("dz.sp.is.vip", false);
    }


    @Override
    public void refreshSelectState() {
        if (containerLayout != null && moneyBean != null) {
            setSelected(moneyBean.isSelected);
            containerLayout.setSelected(moneyBean.isSelected);
            // Only a visible timer takes the selected state; a hidden one keeps whatever it had.
            if (limitTimeText != null && limitTimeText.getVisibility() == View.VISIBLE) {
                limitTimeText.setSelected(moneyBean.isSelected);
            }

            setTextColor(moneyBean.isSelected);
        }
    }


    @Override
    public void setListUI(BuyVipPresenter selectView) {
        this.selectView = selectView;
    }


    @Override
    public void onBeanSelected(RechargeMoneyBean moneyBean, int index, RechargeMoneyBean lastMoneyBean, RechargeMoneyBean nextMoneyBean) {
        this.moneyBean = moneyBean;

        priceText.setText(moneyBean.getName());
        // Unlike the slash-prefixed unit of the other tile view, the unit text is shown as given.
        unitText.setText(moneyBean.getTipsBL());

        if (!TextUtils.isEmpty(moneyBean.getTipsTR())) {
            tipsText.setText(moneyBean.getTipsTR());
            if (tipsText.getVisibility() != VISIBLE) {
                tipsText.setVisibility(VISIBLE);
            }
        } else {
            if (tipsText.getVisibility() != GONE) {
                tipsText.setVisibility(GONE);
            }
        }

        // TipsBR takes priority and is shown as " 送" plus the tip. TipsBR2 is used only when
        // TipsBR is empty. With both empty the bonus view is hidden but keeps its earlier text.
        if (!TextUtils.isEmpty(moneyBean.getTipsBR())) {
            String bonusStr = " 送" + moneyBean.getTipsBR();
            bonusText.setText(bonusStr);
            if (bonusText.getVisibility() != VISIBLE) {
                bonusText.setVisibility(VISIBLE);
            }
        } else {
            if (!TextUtils.isEmpty(moneyBean.getTipsBR2())) {
                String bonusStr2 = " " + moneyBean.getTipsBR2();
                bonusText.setText(bonusStr2);
                if (bonusText.getVisibility() != VISIBLE) {
                    bonusText.setVisibility(VISIBLE);
                }
            } else {
                if (bonusText.getVisibility() != GONE) {
                    bonusText.setVisibility(GONE);
                }
            }
        }


        // Built from the texts the views now hold, not from the bean. For example, unit "A" and
        // bonus " 送B" give "A  送B", with two spaces, because the bonus text already starts with
        // one.
        String pay_mxtitletips = unitText.getText().toString() + " " + bonusText.getText().toString();
        moneyBean.pay_mxtitletips = pay_mxtitletips;
        moneyBean.pay_mxpricetips = priceText.getText().toString();

        // Seconds until the offer ends, as limit_time is compared with the clock in seconds. For
        // example, a limit 600 s ahead gives needTime 600, inside (0, 864000], so the countdown
        // starts.
        long needTime = moneyBean.getLimit_time() - System.currentTimeMillis() / 1000;

        if (needTime > 0 && needTime <= 864000) {
            if (itemType == 0) {
                int moneyBeanBg = moneyBean.backgroudRes;
                if (moneyBeanBg != 0) {
                    containerLayout.setBackgroundResource(moneyBeanBg);
                }
            }

            limitTimeText.startCountDown(needTime);

            if (limitTimeText.getVisibility() != VISIBLE) {
                limitTimeText.setVisibility(VISIBLE);
            }
        } else {
            // A limit that has passed or is more than 864000 s away stops any countdown left
            // running from a previous bind.
            setPadding(0, 0, 0, 0);
            limitTimeText.stopCountDown();

            boolean isNeedAlign = false;

            //占位
            if (index % 2 == 0) {
                if (nextMoneyBean != null) {
                    long needTime2 = nextMoneyBean.getLimit_time() - System.currentTimeMillis() / 1000;
                    isNeedAlign = needTime2 > 0 && needTime2 <= 864000;
                }
            } else {
                if (lastMoneyBean != null) {
                    long needTime2 = lastMoneyBean.getLimit_time() - System.currentTimeMillis() / 1000;
                    isNeedAlign = needTime2 > 0 && needTime2 <= 864000;
                }
            }

            // INVISIBLE keeps the timer's space, so the tile keeps the same layout as a partner
            // that shows a countdown; without such a partner it is hidden.
            if (isNeedAlign) {
                if (limitTimeText.getVisibility() != INVISIBLE) {
                    limitTimeText.setVisibility(INVISIBLE);
                }
            } else {
                limitTimeText.setVisibility(GONE);
            }

            // The background is applied only to selectable tiles, and only when the bean names a
            // non-zero resource.
            if (itemType == 0) {
                int moneyBeanBg = moneyBean.backgroudRes;
                if (moneyBeanBg != 0) {
                    containerLayout.setBackgroundResource(moneyBeanBg);
                }
            }
        }

        // Selectable tiles reflect the bean's selected flag on the tile, the timer and the text
        // colours; direct-recharge tiles leave these alone.
        if (itemType == 0) {
            containerLayout.setSelected(moneyBean.isSelected);
            setSelected(moneyBean.isSelected);
            limitTimeText.setSelected(moneyBean.isSelected);
            setTextColor(moneyBean.isSelected);
        }

        //代金券匹配价格
        if (limitTimeText.getVisibility() != VISIBLE) {
            // The hint needs a presenter that allows coupon tips and a positive matching price;
            // any other case hides it.
            if (selectView != null && selectView.showMoneyCouponTip() && moneyBean.matchCouponMaxPrice > 0) {
                couponPriceText.setVisibility(View.VISIBLE);
                StrikeTextBuilder strikeTextBuilder = new StrikeTextBuilder("用劵立减");
                // For example, a matchCouponMaxPrice of 8 appends ￥8 at size 12 after the fixed
                // lead text.
                strikeTextBuilder.appendSized("￥" + moneyBean.matchCouponMaxPrice, 12);
                couponPriceText.setText(strikeTextBuilder);
            } else {
                couponPriceText.setVisibility(View.GONE);
            }
        }
    }

    private void setTextColor(boolean isSelected) {
        // White text requires both selection and the enabled feature switch. Otherwise the three
        // default colours are restored, so a deselected tile always returns to them.
        if (isSelected && FeatureSwitch.isEnabled()) {
            priceText.setTextColor(getResources().getColor(R.color.white));
            unitText.setTextColor(getResources().getColor(R.color.white));
            bonusText.setTextColor(getResources().getColor(R.color.white));
        } else {
            priceText.setTextColor(getResources().getColor(R.color.color_100_333333));
            unitText.setTextColor(getResources().getColor(R.color.color_100_666666));
            bonusText.setTextColor(getResources().getColor(R.color.color_80_CD2325));
        }
    }
}
