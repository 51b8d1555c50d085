/*
 * Shows one recharge amount as an 80dp-high tile and passes its taps to a BuyVipPresenter.
 * setListUI stores the presenter, then onBeanSelected binds a RechargeMoneyBean. The bind fills
 * the price, unit and bonus texts and writes summary strings back onto the bean. It then either
 * starts a countdown for a time-limited offer or hides the timer, keeping the timer's space when
 * the paired tile shows one. refreshSelectState later re-applies the bean's selected flag, and a
 * finished countdown asks the presenter to remove the bean.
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

public class RechargeMoneyItemView1 extends RelativeLayout implements RechargeSelectMoneyView.RechargeMoneyItemCallback {

    public Context context;

    public TextView priceText;
    public TextView unitText;
    public TextView bonusText;
    public TextView couponPriceText;
    public TextView tipsText;
    public RechargeLimitTimeTextView timerText;
    public RelativeLayout layout;
    public RechargeMoneyBean moneyBean;

    /**
     * Receives taps and countdown endings; null until setListUI is called, which only the select
     * path checks.
     */
    public BuyVipPresenter selectView;

    public long lastClickTime = 0;//上一次的时间


    // 0: selectable option; otherwise a click recharges at once
    public int itemType;

    /**
     * initViews must run before initListeners, because the countdown listener is registered on the
     * timer view that initViews looks up.
     */
    public RechargeMoneyItemView1(Context context, int itemType) {
        super(context);
        this.context = context;
        this.itemType = itemType;
        initViews();
        initVipSp();
        initListeners();
    }

    /**
     * Constructor used when inflating from XML: itemType keeps its default 0, so the tile behaves
     * as a selectable option.
     */
    public RechargeMoneyItemView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        initVipSp();
        initListeners();
    }

    public final void initViews() {
        // Inflating with this as root makes the layout's children children of this tile; layout is
        // then set to this, so later calls on layout and on this reach the same view.
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_recharge_money_itemview, this);
        int itemHeight = DimenUtils.dip2px(getContext(), 80);
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        layout = this;
        priceText = contentView.findViewById(R.id.textview_je);
        unitText = contentView.findViewById(R.id.textview_kd);
        timerText = contentView.findViewById(R.id.textview_limittime);
        bonusText = contentView.findViewById(R.id.textview_zs);
        tipsText = contentView.findViewById(R.id.viewjb);
        couponPriceText = contentView.findViewById(R.id.tv_max_coupon_price);
    }

    public final void initListeners() {

        setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                // A tap within 200 ms of the previous one does nothing. lastClickTime is still
                // updated below, so a rapid burst keeps being ignored until a gap of more than 200
                // ms.
                if ((currentTime - lastClickTime) > 200) {
                    if (itemType == 0) {
                        // Tapping the tile that is already selected only records the analytics
                        // event, and returns before lastClickTime is updated.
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


        timerText.setCountDownListener(new RechargeLimitTimeTextView.CountDownListener() {
            @Override
            public void onCountDownFinished() {
                // When the offer's countdown reaches zero, the presenter is asked to drop this
                // bean from the list.
                selectView.removeMoneyBean(moneyBean);
            }
        });
    }


    public final void initVipSp() {
        PreferenceStore.getInstance(context).getBoolean("dz.sp.is.vip", false);
    }


    @Override
    public void refreshSelectState() {
        if (layout != null && moneyBean != null) {
            setSelected(moneyBean.isSelected);
            layout.setSelected(moneyBean.isSelected);
            // Only a visible timer takes the selected state here; an invisible or gone timer keeps
            // its previous state.
            if (timerText != null && timerText.getVisibility() == View.VISIBLE) {
                timerText.setSelected(moneyBean.isSelected);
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
        // The unit gets a leading slash. The bonus line always joins 送, TipsBR, a space and
        // TipsBR2, even when either tip is empty. The bonus line and the shown price are both
        // stored back on the bean.
        unitText.setText("/" + moneyBean.getTipsBL());
        String pay_mxtitletips = "送" + moneyBean.getTipsBR() + " " + moneyBean.getTipsBR2();
        moneyBean.pay_mxtitletips = pay_mxtitletips;
        bonusText.setText(pay_mxtitletips);
        moneyBean.pay_mxpricetips = priceText.getText().toString();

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

        // limit_time is in epoch seconds, since it is compared with the clock divided by 1000. For
        // example, a limit one hour ahead gives needTime 3600, which lies in (0, 864000], so the
        // countdown starts and the timer shows.
        long needTime = moneyBean.getLimit_time() - System.currentTimeMillis() / 1000;

        if (needTime > 0 && needTime <= 864000) {
            if (itemType == 0) {
                int moneyBeanBg = moneyBean.backgroudRes;
                if (moneyBeanBg != 0) {
                    layout.setBackgroundResource(moneyBeanBg);
                }
            }

            timerText.startCountDown(needTime);

            if (timerText.getVisibility() != VISIBLE) {
                timerText.setVisibility(VISIBLE);
            }
        } else {
            // A limit that has passed (needTime ≤ 0) or lies further than 864000 s ahead stops any
            // countdown still running from an earlier bind.
            setPadding(0, 0, 0, 0);
            timerText.stopCountDown();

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


            // INVISIBLE rather than GONE keeps the timer's space, so the tile keeps the same
            // layout as a partner that shows one; without such a partner it is hidden.
            if (isNeedAlign) {
                if (timerText.getVisibility() != INVISIBLE) {
                    timerText.setVisibility(INVISIBLE);
                }
            } else {
                timerText.setVisibility(GONE);
            }

            if (itemType == 0) {
                int moneyBeanBg = moneyBean.backgroudRes;
                if (moneyBeanBg != 0) {
                    layout.setBackgroundResource(moneyBeanBg);
                }
            }
        }

        // Selectable tiles mirror the bean's selected flag on the tile, the timer and the text
        // colours; direct-recharge tiles skip this.
        if (itemType == 0) {
            setSelected(moneyBean.isSelected);
            layout.setSelected(moneyBean.isSelected);
            timerText.setSelected(moneyBean.isSelected);
            setTextColor(moneyBean.isSelected);
        }

        //代金券匹配价格
        if (timerText.getVisibility() != VISIBLE) {
            if (selectView != null && selectView.showMoneyCouponTip() && moneyBean.matchCouponMaxPrice > 0) {
                couponPriceText.setVisibility(View.VISIBLE);
                StrikeTextBuilder strikeTextBuilder = new StrikeTextBuilder("用劵立减");
                // For example, a matchCouponMaxPrice of 5 appends ￥5 at size 12 after the leading
                // text.
                strikeTextBuilder.appendSized("￥" + moneyBean.matchCouponMaxPrice, 12);
                couponPriceText.setText(strikeTextBuilder);
            } else {
                couponPriceText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * White text needs both selection and an enabled feature switch. Every other case restores the
     * three default colours, so a deselected tile always reverts.
     */
    private void setTextColor(boolean isSelected) {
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
