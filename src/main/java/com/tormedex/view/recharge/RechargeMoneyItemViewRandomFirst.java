/*
 * A single recharge option tile for a two-column list. onBeanSelected binds a RechargeMoneyBean:
 * it fills the price and gift texts, writes summary strings back into the bean, and decides
 * whether the limited-time countdown is shown, kept as empty space, or removed. That choice
 * depends on the bean's own deadline and on the deadline of its row partner. Taps are debounced.
 * In list mode (viewType 0) a tap asks the presenter to select the bean; otherwise it starts a
 * recharge at once. Both modes then log analytics with the first-charge ids cached during binding.
 * When the countdown finishes, the presenter is asked to drop the bean, so setListUI is expected
 * to have been called before that.
 */
package com.tormedex.view.recharge;

import helper.EventTracker;
import stats.StatisticsManager;

import presenter.BuyVipPresenter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.recharge.RechargeMoneyBean;
import com.tormedex.recharge.ui.RechargeListActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import common.AppInfoProvider;
import util.StrikeTextBuilder;

/**
 * Money item view for the random first-charge gift list
 */
public class RechargeMoneyItemViewRandomFirst extends ConstraintLayout implements RechargeSelectMoneyView.RechargeMoneyItemCallback {

    public TextView moneyView;
    public TextView giveView;
    public TextView mostGiveView;
    public BuyVipPresenter listUi;
    public RechargeMoneyBean moneyBean;
    //充值类型  0：列表充值， 1：弹窗充值
    public int viewType;
    public Context context;
    // 上次点击时间的标记
    public long lastClickTime = 0;
    public RechargeLimitTimeTextView limitTimeView;
    public TextView tagView;
    public ConstraintLayout rootLayout;
    /**
     * Index last passed to onBeanSelected. Its parity picks the row partner, and it is sent with
     * analytics events.
     */
    public int position;
    public TextView couponPriceView;

    /**
     * These three ids are copied from RechargeListActivity during binding and reused by click
     * tracking. They stay null when the view is hosted by another context.
     */
    public String firstChargeActId;
    public String firstChargeSetId;
    public String firstChargeGroupId;

    /**
     * constructor
     *
     * @param con con
     */
    public RechargeMoneyItemViewRandomFirst(Context con, int viewType) {
        super(con);
        this.context = con;
        this.viewType = viewType;
        // initView must run before setListener, because setListener registers on limitTimeView,
        // which initView looks up.
        initView();
        setListener();
    }

    /**
     * Applies an absolute 15dp size to the first character only, so the rest keeps the TextView's
     * own size. The text must have at least one character, since the span covers range 0..1.
     */
    public final SpannableString createTitleSpan(String errorMsg) {
        int i = DimenUtils.dp2px(getContext(), 15);
        final AbsoluteSizeSpan fileSpan = new AbsoluteSizeSpan(i);
        SpannableString ss = new SpannableString(errorMsg);
        ss.setSpan(fileSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public final void initView() {
        // Inflating with this view as root attaches the layout's children directly to it, which is
        // why rootLayout is simply this view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recharge_money_random_first, this);
        int height = DimenUtils.dp2px(getContext(), 105);
        // Full width with a fixed 105dp height, converted to pixels for the current screen
        // density.
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
        rootLayout = this;
        moneyView = view.findViewById(R.id.textview_je);
        limitTimeView = view.findViewById(R.id.textview_limittime);
        giveView = view.findViewById(R.id.textview_zs);
        mostGiveView = view.findViewById(R.id.textview_zs_most);
        tagView = view.findViewById(R.id.viewjb);
        couponPriceView = view.findViewById(R.id.tv_max_coupon_price);
    }

    /**
     * Refreshes the selected state from the bound bean
     */
    @Override
    public void refreshSelectState() {
        // Nothing is bound yet, so there is no selection state to apply.
        if (rootLayout == null || this.moneyBean == null) {
            return;
        }
        setSelected(this.moneyBean.isSelected);
        rootLayout.setSelected(this.moneyBean.isSelected);
        // The countdown follows the selection only while it is visible. A hidden or placeholder
        // countdown keeps its previous state.
        if (limitTimeView != null && limitTimeView.getVisibility() == VISIBLE) {
            limitTimeView.setSelected(this.moneyBean.isSelected);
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
                // Taps within 200 ms of the previous tap are ignored, and lastClickTime is updated
                // even for ignored taps. Example: taps at 0, 150 and 300 ms give only the first
                // one; the second and third each fall within 200 ms of the one before.
                if (nowTimeMillis - lastClickTime > 200) {
                    //列表充值
                    if (viewType == 0) {
                        // In list mode a tap on the already selected bean returns early. That
                        // skips the analytics and also the lastClickTime update below.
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
                            // Popup mode charges immediately with the bound bean.
                            listUi.buttonRecharge(moneyBean);
                        }
                    }

                    // The click events run for both modes after the action. They read moneyBean.id
                    // and the cached first-charge ids.
                    StatisticsManager.getInstance().logClickEvent("cz", "2",
                            "cz", "充值列表", "0",
                            "first_recharge_give", "首充随机送", "0",
                            moneyBean.id, giveView.getText().toString(), position + "",
                            "10", AppInfoProvider.getAppInfo(), firstChargeSetId, firstChargeGroupId);
                    EventTracker.trackClick(firstChargeSetId, firstChargeGroupId, firstChargeActId);

                }
                lastClickTime = nowTimeMillis;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        limitTimeView.setCountDownListener(new RechargeLimitTimeTextView.CountDownListener() {
            @Override
            public void onCountDownFinished() {
                // An expired offer is handed back to the presenter for removal.
                listUi.removeMoneyBean(moneyBean);
            }
        });
    }

    @Override
    public void onBeanSelected(RechargeMoneyBean bean, int position, RechargeMoneyBean prev, RechargeMoneyBean next) {
        moneyBean = bean;
        this.position = position;
        moneyView.setText(createTitleSpan(bean.getName()));
        giveView.setText("充值立得" + bean.getTipsBL());
        mostGiveView.setText("最多可得" + bean.getTipsBR());
        // The summary texts are stored on the bean itself, so code holding the bean can show them
        // without this view.
        bean.pay_mxtitletips = "立得" + bean.getTipsBL() + " " + mostGiveView.getText();
        bean.pay_mxpricetips = moneyView.getText().toString();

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
        // limit_time is compared against the current time in seconds, giving the seconds
        // remaining. The countdown is shown only for 1 to 864000 seconds (10 days). Example: a
        // deadline 3600 s ahead shows a one-hour countdown; a passed deadline or one 11 days ahead
        // shows none.
        long limitTime = bean.getLimit_time() - System.currentTimeMillis() / 1000;
        if (limitTime > 0 && limitTime <= 10 * 24 * 60 * 60) { //显示限时
            // The background is swapped only in list mode and only when the bean carries a nonzero
            // resource; otherwise the current background stays.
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
            // Positions alternate between columns, so an even index pairs with next and an odd
            // index pairs with prev. Example: position 4 checks bean 5, and position 5 checks bean
            // 4. A missing partner leaves prevShow false.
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

            // Next to a partner with a countdown the view becomes INVISIBLE, so it keeps its space
            // in the layout; otherwise it is hidden.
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

        // Selection visuals apply only in list mode. Popup items never show a selected state from
        // binding.
        if (viewType == 0) {
            setSelected(bean.isSelected);
            rootLayout.setSelected(bean.isSelected);
            limitTimeView.setSelected(bean.isSelected);
        }

        // The coupon tip competes with the countdown for space. It is decided only when the
        // countdown is not visible; while a countdown shows, couponPriceView keeps whatever state
        // it already had.
        if (limitTimeView.getVisibility() != VISIBLE) {
            //大额券
            if (listUi != null && listUi.showMoneyCouponTip() && bean.matchCouponMaxPrice > 0) {
                couponPriceView.setVisibility(VISIBLE);
                StrikeTextBuilder builder = new StrikeTextBuilder("用劵立减");
                // The amount is appended with its own size (12) after the plain lead-in text.
                builder.appendSized("￥" + bean.matchCouponMaxPrice, 12);
                couponPriceView.setText(builder);
            } else {
                couponPriceView.setVisibility(GONE);
            }
        }

        // The first-charge ids and the show event exist only when this view is hosted by
        // RechargeListActivity. Because the ids are refreshed here, clicks use the values from the
        // latest bind.
        if (getContext() instanceof RechargeListActivity) {
            RechargeListActivity activity = ((RechargeListActivity) getContext());
            if (activity == null) {
                return;
            }
            firstChargeActId = activity.getFirstChargeActId();
            firstChargeSetId = activity.getFirstChargeSetId();
            firstChargeGroupId = activity.getFirstChargeGroupId();
            // A show event is logged on every bind, including rebinding the same bean.
            EventTracker.trackShow(firstChargeSetId, firstChargeGroupId, firstChargeActId,
                    "cz", "cz", "充值列表", "0",
                    "first_recharge_give", "首充随机送", "0",
                    bean.id, giveView.getText().toString(), position + "",
                    "10");
        }
    }

}
