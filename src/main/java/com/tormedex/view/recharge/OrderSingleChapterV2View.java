/*
 * A single-chapter purchase panel. The constructor inflates the layout, binds the widgets and
 * attaches click handlers. setData then fills in the price, balance, VIP and batch-order offers
 * and an optional bottom banner from a PaySingleOrderBeanInfo. It also stores the bean and derived
 * fields (price, actionTips, isRechargeAction, remainCount, vouchers) that the click handlers read
 * later. Clicks go to the OrderPresenter to recharge, confirm, open VIP, open batch order or
 * cancel. For an ad-type banner, adRemainCount counts down through onAdWatched, which restores the
 * bottom area when it reaches zero and confirms the order once the balance covers the price.
 */
package com.tormedex.view.recharge;

import tracker.AudioStatsReporter;
import helper.EventTracker;
import stats.StatisticsManager;

import network.NetFixHelper;

import resource.ResourceColor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import presenters.OrderPresenter;

import com.aikan.R;
import com.dz.ad.AdManager;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.bean.OrderBottomBtnBean;
import com.tormedex.bean.OrderEquityAwardInfo;
import com.tormedex.router.SchemeRouter;
import com.torsario.netbean.PaySingleOrderBeanInfo;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import common.ExternalAppHandler;
import util.ImageLoader2;
import common.OrderDataParser;
import com.tormedex.utils.ScreenUtils;
import util.StrikeTextBuilder;
import util.TextViewUtils;
import helper.UserManager;

import com.dz.platform.common.toast.ToastUtil;

import java.util.HashMap;

/**
 * Handlers are bound once in the constructor, and setData can be called again to refresh the same
 * view.
 */
public class OrderSingleChapterV2View extends BaseOrderChapterView {

    public ImageView closeView; //关闭
    public TextView chapterNameView;  //章节名
    public TextView originChapterPriceView; //原章节价格
    public TextView currentPriceView; //现在章节价格
    public TextView watchPointView; //看点
    public TextView openVipView; //开通vip
    public TextView orderConfirmView; //确认订购
    public TextView vipDiscountTipsView; //vip减多少看点tips
    public TextView openBulkOrderView; //开通批量订购
    public LinearLayout openVipLayout; //开通VIP布局
    public LinearLayout openBulkOrderLayout; //批量订购布局
    public EquityAwardTwoView equityAwardView; //权益奖励整体布局
    public FrameLayout bulkOrderContainer; //orderContainer
    public CheckBox autoOrderCheckBox; // 自动订阅Box
    public FrameLayout autoOrderContainer; //checkBoxContainer
    public ImageView bottomBtnView;
    public FrameLayout batchOrderContainer; //新的订购
    public TextView batchOrderTipsView; //新的订购内容
    public TextView batchTimeView; //有效期

    /**
     * Stays null until setData gets a non-null bean, so each handler checks it before use.
     */
    public PaySingleOrderBeanInfo orderInfo;
    public String freeReadTips;
    public OrderBottomBtnBean bottomBtnBean;
    public String actionTips;
    /**
     * Holds vipDiscount when present, otherwise the plain price; it is only sent to tracking.
     */
    public String price;
    /**
     * True only when the page action is "4"; the confirm button then recharges instead of
     * ordering.
     */
    public boolean isRechargeAction;
    public int remainCount;
    public int vouchers;
    /**
     * Holds the time setData ran or the last confirm click; inside the confirm handler it briefly
     * holds the elapsed milliseconds.
     */
    public long startTime;

    //距离广告还要观看多少个，用于刷新时判断
    public int adRemainCount;

    public OrderSingleChapterV2View(Context context) {
        this(context, null);
    }

    public OrderSingleChapterV2View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderSingleChapterV2View(Context context, AttributeSet attrs, int defStyleAttr) {
        // Views must be bound before initClickListeners, because it dereferences every widget.
        super(context, attrs, defStyleAttr);
        initViews();
        initClickListeners();
    }

    @Override
    public void onAttached() {

    }

    public final void initClickListeners() {
        // The presenter is read once here, and every handler uses this captured reference; a later
        // change to the presenter is not seen.
        final OrderPresenter presenter = getSingleOrderPresenter();

        //权益布局点击跳转
        equityAwardView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (orderInfo != null && presenter != null) {
                    // Passes the current auto-order checkbox state, so toggling it just before the
                    // tap takes effect.
                    presenter.toRecharge(orderInfo, "主动进入", autoOrderCheckBox.isChecked());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //确认按钮点击事件
        orderConfirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // trackViewOnClick is called before every return, so the auto-track helper logs
                // each click.
                if (orderInfo == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (presenter != null) {
                    if (isRechargeAction) {
                        // Stores the button's current text as the last action tip before going to
                        // recharge.
                        UserManager.getInstance().setLastActionTips(orderConfirmView.getText().toString());
                        presenter.toRecharge(orderInfo, "主动进入", autoOrderCheckBox.isChecked());
                    } else {
                        presenter.confirmOrder(orderInfo, autoOrderCheckBox.isChecked());
                    }
                    // The confirm event needs orderPage fields, so it is skipped when orderPage is
                    // absent.
                    if (orderInfo.orderPage == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    //数数
                    UserManager.getInstance().setLastActionTips(actionTips);
                    // Example: setData ran at 1000 ms and the click comes at 4000 ms, so startTime
                    // becomes 3000 and is sent as the duration; the reset below makes a repeat
                    // click measure from this one.
                    startTime = System.currentTimeMillis() - startTime;
                    EventTracker.trackOrderConfirm(orderInfo.bookId, orderInfo.orderPage.bookName, orderInfo.orderPage.chapterId,
                            orderInfo.orderPage.chapterName, "", ScreenUtils.getUserId(), ScreenUtils.getUserType(), "单章订购", price, vouchers, remainCount,
                            startTime, autoOrderCheckBox.isChecked(), actionTips, freeReadTips, orderInfo.orderPage.lotsTips, "");
                    startTime = System.currentTimeMillis(); // 按钮继续点击需要重置startTime
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //批量订阅
        openBulkOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.openBatchOrder();
                    AudioStatsReporter.trackBatchOrderClick(orderInfo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //批量订阅
        batchOrderContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.openBatchOrder();
                    AudioStatsReporter.trackBatchOrderClick(orderInfo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //开通VIP点击事件
        openVipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The VIP offer needs openObj, which setData also requires before it shows this
                // layout.
                if (orderInfo == null || orderInfo.orderPage == null || orderInfo.orderPage.openObj == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (presenter != null) {
                    // openObj type 3 maps to 1, and any other type (only 2 can show the layout)
                    // maps to 0.
                    presenter.openVip(orderInfo.orderPage.openObj.type == 3 ? 1 : 0, orderInfo.bookId);
                    //数数
                    AudioStatsReporter.trackOpenVipClick(orderInfo, orderInfo.orderPage.bookName);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //关闭
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (presenter != null) {
                    // Without a presenter, the context is cast to Activity and finished, so the
                    // context must be an Activity.
                    presenter.cancelOrder(1, "界面返回键取消", true, true, true);
                } else {
                    ((Activity) getContext()).finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //自动订阅
        autoOrderContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The surrounding container flips the checkbox, so taps on the larger area also
                // count.
                autoOrderCheckBox.setChecked(!autoOrderCheckBox.isChecked());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        bottomBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (bottomBtnBean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Tracking and reporting run before dispatch. Precedence: batch order first, then
                // ad task center, otherwise the URL is opened as a deep link.
                trackOrderAction(2);
                // 数数
                reportOrderShow();

                if (bottomBtnBean.isLotOrder()) {
                    presenter.openBatchOrder();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (bottomBtnBean.isAdType()) {
                    openTaskCenter();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The URL is opened only when the context is an Activity; otherwise the tap only
                // tracks.
                if (getContext() instanceof Activity) {
                    SchemeRouter.openUrl((Activity) getContext(), bottomBtnBean.url);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * A banner needs a non-empty image URL; ad-type banners also need AdManager to support ad
     * position 28.
     */
    public final boolean isBottomBtnValid(OrderBottomBtnBean btnBean) {
        if (btnBean == null || TextUtils.isEmpty(btnBean.imgUrl)) {
            return false;
        }

        if (btnBean.isAdType()) {
            return AdManager.getInstance().isSupportAdByPosition(28);
        }
        return true;
    }

    /**
     * Needs bottomBtnBean to be non-null for adActId; the only caller checks it first. The task
     * center opens with the phone-number map and autoShowAd set.
     */
    public final void openTaskCenter() {
        Intent intent = new Intent(getContext(), CenterDetailActivity.class);
        intent.putExtra("url", NetFixHelper.getTaskCenterUrl());
        intent.putExtra("notiTitle", "任务中心");
        HashMap<String, String> priMap = new HashMap<>();
        priMap.put("phoneNum", ScreenUtils.getPhoneNum(getContext()));
        intent.putExtra("priMap", priMap);
        intent.putExtra("autoShowAd", true);
        intent.putExtra("adActId", bottomBtnBean.id);

        EventTracker.trackTaskCenterEntry("单章订购运营位");
        getContext().startActivity(intent);
        IssActivity.showActivity(getContext());
    }

    /**
     * 广告看完返回时调用，检测剩余的看点是否足够
     */
    public void onAdWatched() {
        // Each finished ad lowers the count; refreshBottomBtn does nothing until the count reaches
        // zero.
        adRemainCount--;
        refreshBottomBtn();
        checkBalanceAndOrder();
    }

    /**
     * 广告看完后，如果剩余看点足够则继续订阅
     */
    public final void checkBalanceAndOrder() {

        // Assumes orderInfo and orderPage are set and the price strings are numeric; otherwise
        // parseInt throws NumberFormatException.
        PaySingleOrderBeanInfo.OrderPageBean pageBean = orderInfo.orderPage;
        int price = Integer.parseInt(pageBean.price);
        if (!TextUtils.isEmpty(pageBean.vipDiscount)) {
            price = Integer.parseInt(pageBean.vipDiscount);
        }

        // Example: remain 30 plus voucher 20 gives 50. Against price "60" with vipDiscount "45",
        // the cost is 45, so 50 ≥ 45 and the order is confirmed; with a 55 cost the label shows
        // "50" plus the unit.
        int balance = UserManager.getInstance().getRemainAmount() + UserManager.getInstance().getVoucherAmount();
        if (balance >= price) {
            ToastUtil.showShort("奖励已发放，请主公继续看书~");
            getSingleOrderPresenter().confirmOrder(orderInfo, autoOrderCheckBox.isChecked());
        } else {
            setWatchPoint(pageBean, balance);
        }
    }

    public final void initViews() {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        LayoutInflater.from(getContext()).inflate(R.layout.view_single_order, this, true);

        closeView = findViewById(R.id.imageViewClose);
        chapterNameView = findViewById(R.id.tvChapterName);
        originChapterPriceView = findViewById(R.id.tvOriginChapterPrice);
        currentPriceView = findViewById(R.id.tcCurrentChapterPrice);
        watchPointView = findViewById(R.id.tvWatchPoint);
        openVipView = findViewById(R.id.tvOpenVip);
        orderConfirmView = findViewById(R.id.tvOrderConfirm);
        vipDiscountTipsView = findViewById(R.id.tvVipDiscountTips);
        openBulkOrderView = findViewById(R.id.tvOpenBlukOrder);
        openVipLayout = findViewById(R.id.llOpenVip);
        openBulkOrderLayout = findViewById(R.id.llOpenBlukOrder);
        equityAwardView = findViewById(R.id.equityAwardTwoView);
        bulkOrderContainer = findViewById(R.id.fraBlukOrder);
        autoOrderCheckBox = findViewById(R.id.checkBoxAutoOrder);
        autoOrderContainer = findViewById(R.id.fl_checkBoxAutoOrder);
        bottomBtnView = findViewById(R.id.iv_bottom_btn);
        batchOrderContainer = findViewById(R.id.llOpenBlukOrder2);
        batchOrderTipsView = findViewById(R.id.tvOpenBlukOrder2);
        batchTimeView = findViewById(R.id.tvOpenBlukOrderTime);
    }

    /**
     * 设置看点奖励模块
     *
     * @param pageBean
     */
    public final void setWatchPoint(PaySingleOrderBeanInfo.OrderPageBean pageBean, int remain) {
        // Uses the same unit fallback as setData, so the label keeps its unit after an ad refresh.
        String point;
        if (!TextUtils.isEmpty(pageBean.rUnit)) {
            point = pageBean.rUnit;
        } else {
            point = "看点";
        }
        // Shows the balance passed in, which already includes vouchers.
        watchPointView.setText(remain + point);
    }

    /**
     * 刷新底部按钮状态
     */
    public final void refreshBottomBtn() {
        // While ads remain, the banner layout stays. At zero, the default margins (6 and 32 dp)
        // return, the banner hides and the bottom container shows again if VIP or batch is
        // visible.
        if (adRemainCount > 0) {
            return;
        }
        setConfirmMargin(6, 32);
        bottomBtnView.setVisibility(GONE);
//        如果无开通vip和批量订阅，则隐藏底部布局
        if (openVipLayout.getVisibility() != VISIBLE && openBulkOrderLayout.getVisibility() != VISIBLE) {
            bulkOrderContainer.setVisibility(GONE);
        } else {
            bulkOrderContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置订购按钮与上下的间距
     *
     * @param padding
     */
    public final void setConfirmMargin(int tottom, int padding) {
        // Returns early if binding failed; the cast below assumes the button sits in a
        // LinearLayout.
        if (orderConfirmView == null || equityAwardView == null) {
            return;
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) orderConfirmView.getLayoutParams();
        // The first argument is the top margin and the second the bottom margin, both in dp and
        // converted to px.
        layoutParams.topMargin = DimenUtils.dip2px(getContext(), tottom);
        layoutParams.bottomMargin = DimenUtils.dip2px(getContext(), padding);
        orderConfirmView.setLayoutParams(layoutParams);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void setData(PaySingleOrderBeanInfo orderInfo, boolean isHaveGuideView) {
        // Returning early keeps the previous display; orderInfo is stored even when orderPage is
        // null.
        if (orderInfo == null) {
            return;
        }

        this.orderInfo = orderInfo;
        PaySingleOrderBeanInfo.OrderPageBean pageBean = orderInfo.orderPage;
        if (pageBean == null) {
            return;
        }

        // The equity block shows only when parsing the rights returns a result.
        OrderEquityAwardInfo orderEquityAwardInfo = OrderDataParser.parseEquityAward(orderInfo.orderRights);
        if (orderEquityAwardInfo != null) {
            equityAwardView.setVisibility(VISIBLE);
            equityAwardView.setData(orderEquityAwardInfo);
        } else {
            equityAwardView.setVisibility(GONE);
        }

        // VIP is hidden first, so the visibility check below reflects only this call's data.
        openVipLayout.setVisibility(GONE);
        // With batch support and empty batchOrderTips, the older row shows lotsTips with the order
        // style. With tips, the newer container shows them and preferenceTime with the recharge
        // style.
        if (pageBean.isSupportBatch()) {
            if (TextUtils.isEmpty(pageBean.batchOrderTips)) {
                openBulkOrderLayout.setVisibility(VISIBLE);
                openBulkOrderView.setText(pageBean.lotsTips);
                setOrderConfirmStyle(true);
                batchOrderContainer.setVisibility(GONE);
            } else {
                setOrderConfirmStyle(false);
                batchOrderContainer.setVisibility(VISIBLE);
                batchOrderTipsView.setText(pageBean.batchOrderTips);
                batchTimeView.setText(pageBean.preferenceTime);
                openBulkOrderLayout.setVisibility(GONE);
            }
        } else {
            setOrderConfirmStyle(true);
            openBulkOrderLayout.setVisibility(GONE);
            batchOrderContainer.setVisibility(GONE);
        }

        //开通VIP
        if (pageBean.openObj != null
                && (pageBean.openObj.type == 2 || pageBean.openObj.type == 3)) {
            // freeReadTips is assigned only here and feeds both the VIP label and tracking.
            openVipLayout.setVisibility(VISIBLE);
            freeReadTips = pageBean.openObj.freeReadTips;
            openVipView.setText(freeReadTips);

            //开通VIP折扣tips
            if (!TextUtils.isEmpty(pageBean.vipDiscountTips)) {
                // Wrapped in parentheses; for example, tips "save 5" display as "(save 5)".
                TextViewUtils.setText(vipDiscountTipsView, String.format("(%s)", pageBean.vipDiscountTips));
            }
        }

//        如果无开通vip和批量订阅，则隐藏底部布局
        if (openVipLayout.getVisibility() != VISIBLE && openBulkOrderLayout.getVisibility() != VISIBLE) {
            bulkOrderContainer.setVisibility(GONE);
        } else {
            bulkOrderContainer.setVisibility(VISIBLE);
        }

        chapterNameView.setText(pageBean.chapterName);
        //章节折扣价格
        if (!TextUtils.isEmpty(pageBean.vipDiscount)) {
            originChapterPriceView.setVisibility(VISIBLE);
            currentPriceView.setVisibility(VISIBLE);
            //添加删除线
            StrikeTextBuilder strikeText = new StrikeTextBuilder();
            strikeText.appendStrike(pageBean.price + pageBean.priceUnit);
            originChapterPriceView.setText(strikeText);
            price = pageBean.vipDiscount;
            currentPriceView.setText(String.format("%s%s", pageBean.vipDiscount, pageBean.priceUnit));

        } else {
            originChapterPriceView.setVisibility(GONE);
            currentPriceView.setVisibility(VISIBLE);
            price = pageBean.price;
            currentPriceView.setText(String.format("%s%s", pageBean.price, pageBean.priceUnit));
        }

        String point;
        if (!TextUtils.isEmpty(pageBean.rUnit)) {
            point = pageBean.rUnit;
        } else {
            point = "看点";
        }
        // Remain and vouchers are summed as ints; for example, 30 + 20 with no rUnit shows "50看点".
        watchPointView.setText(String.format("%d%s", (pageBean.remain + pageBean.vouchers), point));
        remainCount = pageBean.remain;
        vouchers = pageBean.vouchers;

        // When the server sends no tips, the default text depends on whether this is a recharge.
        isRechargeAction = TextUtils.equals("4", pageBean.action);
        actionTips = pageBean.actionTips;
        if (TextUtils.isEmpty(actionTips)) {
            actionTips = isRechargeAction ? "余额不足，请充值" : "确定";
        }
        trackOrderClick(orderInfo, isRechargeAction);
        orderConfirmView.setText(actionTips);

        //查询广告信息
        bottomBtnBean = OrderDataParser.parseBottomBtn(orderInfo);
        // With a valid banner, the image loads, margins become 16/8 dp, the equity block collapses
        // and the bottom container hides; refreshBottomBtn undoes this after the ads are watched.
        if (isBottomBtnValid(bottomBtnBean)) {
            bottomBtnView.setVisibility(VISIBLE);
            ImageLoader2.getInstance().loadImage(getContext(), bottomBtnView, bottomBtnBean.imgUrl);
            setConfirmMargin(16, 8);
            equityAwardView.collapse();
            bulkOrderContainer.setVisibility(GONE);

            if (bottomBtnBean.isAdType()) {
                // Set only for ad-type banners; otherwise it keeps its earlier value, which starts
                // at 0.
                adRemainCount = bottomBtnBean.remainNum;
            }
            trackOrderAction(1);
        } else {
            bottomBtnView.setVisibility(GONE);
        }

        if (isHaveGuideView) {
            AudioStatsReporter.trackGuideShow(orderInfo, "v2");
        }

        EventTracker.trackOrderPageShow(orderInfo.bookId, pageBean.bookName, pageBean.chapterId, pageBean.chapterName,
                "", ScreenUtils.getUserId(), ScreenUtils.getUserType(), "单章订购", price,
                pageBean.vouchers, pageBean.remain, freeReadTips, actionTips, pageBean.lotsTips, "");
        // Starts the timer that the confirm handler reads.
        startTime = System.currentTimeMillis();
    }

    /**
     * 设置订购文字为充值
     *
     * @param isOrder 是否为订购
     */
    private void setOrderConfirmStyle(boolean isOrder) {
        // The order style is white and bold on the order shape; the recharge style is a colored
        // normal font on the recharge shape.
        if (isOrder) {
            orderConfirmView.setTextColor(ResourceColor.getColor(getContext(), R.color.white));
            orderConfirmView.setBackgroundResource(R.drawable.shape_order_chapter);
            orderConfirmView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            orderConfirmView.setTextColor(ResourceColor.getColor(getContext(), R.color.color_ffe96261));
            orderConfirmView.setBackgroundResource(R.drawable.shape_order_chapter_recharge);
            orderConfirmView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * 打点
     *
     * @param type 1：展示 2：点击
     */
    public final void trackOrderAction(int type) {
        // Returns without tracking when the page or banner is missing; type values other than 1
        // and 2 do nothing.
        if (orderInfo == null || orderInfo.orderPage == null) {
            return;
        }

        String bookId = orderInfo.bookId;
        String bookName = orderInfo.orderPage.bookName;
        if (bottomBtnBean == null) {
            return;
        }

        if (type == 1) {
            //运营位曝光
            EventTracker.trackBottomBtnShow(bookId, bookName, bottomBtnBean.type, bottomBtnBean.url);
            // On exposure, the banner URL is also passed to ExternalAppHandler.
            ExternalAppHandler.handleUrl(bottomBtnBean.url);
        } else if (type == 2) {
            //运营位点击
            EventTracker.trackBottomBtnClick(bookId, bookName, bottomBtnBean.type, bottomBtnBean.url);
        }
    }


    /**
     * 上报运营位点击
     */
    public final void reportOrderShow() {
        // Uses the same precedence as the banner click (batch, then ad, then deep link);
        // bottomBtnBean must be non-null.
        HashMap<String, String> load = new HashMap<>();

        String type;
        if (bottomBtnBean.isLotOrder()) {
            type = "批量订购";
        } else if (bottomBtnBean.isAdType()) {
            type = "看广告";
        } else {
            type = "DeepLink";
        }

        load.put("type", type);
        load.put("url", bottomBtnBean.url);
        StatisticsManager.getInstance().logEvent("dgdz", "6", "", load, null);

    }


}
