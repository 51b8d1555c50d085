/*
 * Renders a single-chapter purchase panel and turns taps on it into order, payment, close and
 * promotion actions. initViews inflates the layout and caches the child views. initListeners takes
 * the presenter from getSingleOrderPresenter once and captures it in every click handler; it may
 * be null. setData fills orderInfo, operationConf and isVipAction, which the handlers read later,
 * so taps that depend on them do nothing until setData has run. trackDuration reports the time
 * spent since construction or since the last report, then restarts the timer.
 */
package com.tormedex.view.recharge;

import net.NetFixHelper;

import StatTracker.AudioStatsReporter;
import helper.EventTracker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.OrderPresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.bean.OrderEquityAwardInfo;
import com.torsario.netbean.PaySingleOrderBeanInfo;
import com.iss.app.IssActivity;

import com.tormedex.utils.ScreenUtils;
import helper.UserManager;

import java.util.HashMap;

public class OrderSingleChapterV4View extends BaseOrderChapterView {

    public ImageView closeView;
    public TextView priceUnitView;
    public TextView chapterNameView;
    public TextView chapterPriceView;
    public TextView remainView;
    public TextView orderConfirmView;
    public CheckBox autoOrderCheckBox;
    public FrameLayout autoOrderLayout;
    /**
     * Stays null until setData gets non-null info; the confirm handler and trackDuration return
     * early while it is null.
     */
    public PaySingleOrderBeanInfo orderInfo;
    /**
     * True only when the order page's action is "4"; it switches the confirm button from ordering
     * the chapter to a paid recharge.
     */
    public boolean isVipAction;
    /**
     * remainCount and voucherCount copy the page's balance figures so that trackDuration can
     * report them later.
     */
    public int remainCount;
    public int voucherCount;
    /**
     * Normally holds a wall-clock timestamp; inside trackDuration it briefly holds the elapsed
     * milliseconds.
     */
    public long startTime;
    public OrderEquityAwardInfo.OperationConf operationConf;
    public TextView retainFunView;
    public RelativeLayout retainFunLayout;
    public TextView specialOfferView;

    /**
     * 构造
     *
     * @param context 上下文
     */
    public OrderSingleChapterV4View(Context context) {
        this(context, null);
    }

    /**
     * 构造
     *
     * @param context 上下文
     * @param attrs   属性定义
     */
    public OrderSingleChapterV4View(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造
     *
     * @param context  上下文
     * @param attrs    属性定义
     * @param defStyle 默认的样式
     */
    public OrderSingleChapterV4View(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
        initListeners();
    }

    public final void initViews() {
        // Attaching to this view is what lets the findViewById calls below resolve the inflated
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_single_order_v4, this, true);

        closeView = (ImageView) findViewById(R.id.imageViewClose);
        chapterNameView = (TextView) findViewById(R.id.tvChapterName);
        chapterPriceView = (TextView) findViewById(R.id.textView_chapterPrice);
        priceUnitView = (TextView) findViewById(R.id.textView_priceUnit);
        remainView = (TextView) findViewById(R.id.textView_remain);
        orderConfirmView = (TextView) findViewById(R.id.tvOrderConfirm);
        autoOrderCheckBox = (CheckBox) findViewById(R.id.checkBox_autoOrder);
        autoOrderLayout = (FrameLayout) findViewById(R.id.fl_checkBoxAutoOrder);
        retainFunView = (TextView) findViewById(R.id.tv_retain_fun);
        retainFunLayout = (RelativeLayout) findViewById(R.id.rl_retain_fun);
        specialOfferView = (TextView) findViewById(R.id.special_offer);
        // The first duration report is measured from the moment the view was built.
        startTime = System.currentTimeMillis();


    }

    /**
     * Reports how long the panel has been on screen; for example, startTime 1000 and now 4500
     * sends 3500 ms, then the timer restarts at now.
     */
    public final void trackDuration() {
        if (orderInfo == null) {
            return;
        }
        // time spent on the page since the last report
        startTime = System.currentTimeMillis() - startTime;
        EventTracker.trackOrderDuration(orderInfo.bookId, orderInfo.orderPage.bookName, orderInfo.orderPage.chapterId, orderInfo.orderPage.chapterName, "", ScreenUtils.getSourceName(), ScreenUtils.getSourceType(),
                "单章订购", chapterPriceView.getText().toString(), voucherCount, remainCount, startTime, autoOrderCheckBox.isChecked(), orderConfirmView.getText().toString(), "", "", retainFunView.getText().toString());
        // Without this reset the next report would count the same time again.
        startTime = System.currentTimeMillis();
    }

    public final void initListeners() {
        // Captured once at construction; every handler below checks it for null on its own.
        final OrderPresenter presenter = getSingleOrderPresenter();

        orderConfirmView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderInfo == null) {
                    return;
                }
                if (presenter != null) {
                    // In the VIP case the button text is saved before payOrder is called;
                    // otherwise orderChapter runs. Both pass the auto-order checkbox state.
                    if (isVipAction) {
                        UserManager.getInstance().savePriceText(orderConfirmView.getText().toString());
                        presenter.payOrder(orderInfo, "主动进入", autoOrderCheckBox.isChecked());
                    } else {
                        presenter.orderChapter(orderInfo, autoOrderCheckBox.isChecked());
                    }

                }
                // The duration is reported even when no presenter is present.
                trackDuration();
            }
        });

        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no presenter the view closes the host itself, which requires the view's
                // context to be an Activity.
                if (presenter == null) {
                    Activity act = (Activity) getContext();
                    act.finish();
                    return;
                }
                presenter.closeOrder(1, "界面返回键取消", true, true, true);
            }
        });

        autoOrderLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere in the surrounding frame flips the checkbox.
                autoOrderCheckBox.setChecked(!autoOrderCheckBox.isChecked());
            }
        });
        retainFunView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The promotion slot reacts only after setData has supplied a config.
                if (operationConf == null) {
                    return;
                }

                // The duration is reported before any navigation, including for type values that
                // match no branch below.
                trackDuration();
                String type = operationConf.type;
                // Type "1" opens the config URL, "2" opens a book page through the presenter, "3"
                // opens the task center and "4" starts a VIP recharge. Any other value only
                // reports the duration.
                if ("1".equals(type)) {
                    EventTracker.trackOperationClick("单章订购运营位");
                    CenterDetailActivity.show(getContext(), operationConf.url, "单章订购运营位");
                } else if ("2".equals(type)) {
                    if (orderInfo == null || orderInfo.orderPage == null || orderInfo.orderPage.openObj == null) {
                        return;
                    }
                    if (presenter != null) {
                        int type2 = 0;
                        // Maps the openObj type to the presenter's flag: 3 gives 1, and every
                        // other value gives 0.
                        if (orderInfo.orderPage.openObj.type == 3) {
                            type2 = 1;
                        }
                        presenter.openObjPage(type2, orderInfo.bookId);
                        AudioStatsReporter.reportRecommendBook(orderInfo, orderInfo.orderPage.bookName);
                    }
                } else if ("3".equals(type)) {
                    Intent intent = new Intent(getContext(), CenterDetailActivity.class);
                    intent.putExtra("url", NetFixHelper.getTaskCenterUrl());
                    intent.putExtra("notiTitle", "任务中心");
                    // The phone number is passed to the task center page inside the "priMap"
                    // extra.
                    HashMap<String, String> priMap = new HashMap<>();
                    priMap.put("phoneNum", ScreenUtils.getPhoneNum(getContext()));
                    intent.putExtra("priMap", priMap);
                    EventTracker.trackOperationClick("单章订购运营位");
                    getContext().startActivity(intent);
                    IssActivity.showActivity(getContext());
                } else if ("4".equals(type)) {
                    if (presenter != null) {
                        presenter.onVipRecharge();
                        AudioStatsReporter.reportVipOrder(orderInfo);
                    }
                }
            }
        });
    }

    /**
     * @param paySingleOrderBeanInfo 信息
     * @param operationConf          单章订购运营床位
     * @param showTrack              是否上报
     */
    @SuppressLint("DefaultLocale")
    public void setData(PaySingleOrderBeanInfo paySingleOrderBeanInfo, OrderEquityAwardInfo.OperationConf operationConf, boolean showTrack) {
        // Null input leaves the previous data and the view state untouched.
        if (paySingleOrderBeanInfo == null) {
            return;
        }
        // Both fields are stored before the orderPage check, so the click handlers see the new
        // info even when the texts below are not updated.
        this.orderInfo = paySingleOrderBeanInfo;
        this.operationConf = operationConf;

        PaySingleOrderBeanInfo.OrderPageBean orderPageBean = paySingleOrderBeanInfo.orderPage;
        if (orderPageBean == null) {
            return;
        }
        orderPageBean.isSupportBatch();

        chapterNameView.setText(orderPageBean.chapterName);
        priceUnitView.setText(orderPageBean.priceUnit);
        // A non-empty VIP discount replaces the normal price in the same view; both branches make
        // that view visible.
        if (!TextUtils.isEmpty(orderPageBean.vipDiscount)) {
            chapterPriceView.setVisibility(View.VISIBLE);
            chapterPriceView.setText(orderPageBean.vipDiscount);
        } else {
            chapterPriceView.setVisibility(View.VISIBLE);
            chapterPriceView.setText(orderPageBean.price);
        }
        String unit;
        if (!TextUtils.isEmpty(orderPageBean.rUnit)) {
            unit = orderPageBean.rUnit;
        } else {
            unit = "看点";
        }
        // Shows balance plus vouchers as a single figure: remain 30 and vouchers 20 with no rUnit
        // give "50看点".
        remainView.setText(String.format("%d%s", orderPageBean.remain + orderPageBean.vouchers, unit));
        remainCount = orderPageBean.remain;
        voucherCount = orderPageBean.vouchers;
        isVipAction = TextUtils.equals("4", orderPageBean.action);

        String actionTips = orderPageBean.actionTips;
        // An empty actionTips falls back to a recharge prompt for the VIP action and to a plain
        // confirm text otherwise.
        if (TextUtils.isEmpty(actionTips)) {
            if (isVipAction) {
                actionTips = "多送100% 立即充值";
            } else {
                actionTips = "确定";
            }
        }

        trackOrderClick(paySingleOrderBeanInfo, isVipAction);
        orderConfirmView.setText(actionTips);

        if (operationConf != null) {
            retainFunLayout.setVisibility(View.VISIBLE);

            String bgBeginColor = operationConf.bgBeginColor;
            String bgEndColor = operationConf.bgEndColor;
            // A color string that cannot be parsed throws and is caught here, so the background
            // may be left without the gradient while the corner mark and button text below are
            // still set.
            try {
                retainFunView.setTextColor(Color.parseColor(operationConf.wordColor));
                // RIGHT_LEFT puts bgBeginColor at the right edge and bgEndColor at the left.
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{Color.parseColor(bgBeginColor), Color.parseColor(bgEndColor)});
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                gd.setCornerRadius(DimenUtils.dip2px(getContext(), 24));
                retainFunLayout.setBackground(gd);
            } catch (Exception e) {
                e.printStackTrace();
            }

            specialOfferView.setText(operationConf.cornerMark);
            retainFunView.setText(operationConf.buttonWord);
        } else {
            retainFunLayout.setVisibility(View.GONE);
        }

        // showTrack controls only this report; the EventTracker exposure below is sent on every
        // call that reaches it.
        if (showTrack) {
            AudioStatsReporter.reportExposure(paySingleOrderBeanInfo, "v2");
        }

        // The price is read back from chapterPriceView, so the report carries whichever of
        // discount or price is on screen.
        EventTracker.trackOrderExposure(paySingleOrderBeanInfo.bookId, paySingleOrderBeanInfo.orderPage.bookName, paySingleOrderBeanInfo.orderPage.chapterId,
                paySingleOrderBeanInfo.orderPage.chapterName, "", ScreenUtils.getSourceName(),
                ScreenUtils.getSourceType(), "单章订购", chapterPriceView.getText().toString(), paySingleOrderBeanInfo.orderPage.vouchers,
                paySingleOrderBeanInfo.orderPage.remain, "", actionTips, "", retainFunView.getText().toString());

    }
}
