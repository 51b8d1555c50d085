/*
 * Builds and drives the single-chapter purchase panel of an order screen. The constructor picks
 * one of three layouts, depending on whether the hosting activity's presenter supplies a quick-pay
 * config and which style it has, and then caches the child views. bind fills those views from a
 * PaySingleOrderBeanInfo and ends by calling updateBottomButtons, which shows one of three bottom
 * bars and wires its buttons. Each purchase, recharge, batch or VIP action goes through the
 * OrderPresenter that getSingleOrderPresenter takes from the hosting activity. A main-thread
 * handler counts down the active offer's free-read time once per second, and elapsedTime measures
 * the time from display to click for the event logs.
 */
package com.tormedex.view.recharge;

import StatTracker.AudioStatsReporter;
import helper.EventTracker;
import stats.StatisticsManager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.OrderPresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.pay.Listener;
import com.tormedex.recharge.order.SingSingleOrderActivity;
import com.tormedex.recharge.order.SingleOrderActivity;
import com.tormedex.service.OrderRetainManager;
import com.torsario.netbean.PaySingleOrderBeanInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.StrikeTextBuilder;
import com.tormedex.utils.ScreenUtils;
import helper.UserManager;

import java.util.HashMap;
import java.util.Map;

import pay.QuickPayConfig;
import com.dz.platform.common.toast.ToastUtil;

/**
 * 单章节订阅
 */
public class OrderSingleChapterView extends LinearLayout implements View.OnClickListener {

    /**
     * The batch divider and frame views are shown when the chapter supports batch ordering and
     * hidden otherwise. bind null-checks each one because findViewById returns null when the
     * inflated layout lacks the id.
     */
    public View batchDividerOne;
    public FrameLayout batchFrameLayout;
    public View batchDividerTwo;
    /**
     * This layout is the alternative to the batch block: bind makes it visible only when batch
     * ordering is unsupported.
     */
    public LinearLayout yeLayout;


    /**
     * Shows the combined balance, book coins plus vouchers, as a bare number with no unit.
     */
    public TextView yeText;
    /**
     * 用于显示价格单位的文本框
     */
    public TextView priceUnitText;
    /**
     * bind shows exactly one of these two layouts in every branch; the double layout also hosts
     * the offer block and the lot entry.
     */
    public LinearLayout singleDiscountLayout;
    public LinearLayout doubleDiscountLayout;
    public FrameLayout discountLeftLayout;

    /**
     * updateActiveState chooses which of the three offer blocks is visible from the offer's type
     * and unlockStatus; for any other type, it leaves all three as they were.
     */
    public LinearLayout unlockEnableLayout;
    public LinearLayout unlockDisableLayout;
    public LinearLayout freeVipLayout;
    public LinearLayout lotLayout;
    public ImageView freeVipImage;
    public TextView unlockTimeText;
    public TextView unlockDesText;
    public TextView discount02Text;
    public TextView freeVipText;
    /**
     * The offer currently shown. The countdown handler decrements its time field in place, so the
     * displayed text and the bean stay in step.
     */
    public PaySingleOrderBeanInfo.OrderActiveBean activeBean;
    public String bookName;
    public String actionTips;
    /**
     * Set from the active offer in updateActiveState and passed to the show and click logs; it is
     * left unset when the order carries no active offer.
     */
    public String freeReadTips;
    public TextView descText;

    /**
     * 用于显示章节名称的文本框
     */
    public TextView chapterNameText;
    /**
     * 用于显示单章价格信息的文本框
     */
    public TextView chapterPriceText;
    /**
     * 用于显示剩余书币数信息的文本框
     */
    public TextView remainText;
    /**
     * 用于确认购买的按钮
     */
    public TextView orderConfirmText;
    /**
     * 用于显示原价（删除线）的文本框
     */
    public TextView sourceText;
    /**
     * 用于关闭界面的图像按钮
     */
    public ImageView closeImage;
    /**
     * Both lot-discount tip views receive the same lotsDiscountTips text, and bind writes to
     * whichever exist in the inflated layout.
     */
    public TextView lotDiscountTipsText;
    public RelativeLayout retainLayout;
    public TextView singleLotDiscountTipsText;
    /**
     * 自动订阅复选框
     */
    public CheckBox autoOrderCheckBox;
    /**
     * 剩余书币数的数值文本框
     */
    public TextView remainSumValueText;

    /**
     * Holds the amount to pay: the VIP discount price when one is given, otherwise the full price.
     */
    public TextView needPayText;
    /**
     * 剩余书币数文本框
     */
    public TextView remainSumText;

    /**
     * Runs on the main looper, so it can touch views directly. Each message with what 1 is one
     * tick, and tick messages are only posted with that code.
     */
    public Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The check runs before the decrement. With time 2, one tick shows 00:00:01 and posts
            // again, the next shows 00:00:00 and posts again, and the tick after that sees 0 and
            // ends the chain.
            if (null != activeBean && activeBean.time > 0) {
                activeBean.time--;
                updateUnlockTime();
                timerHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };

    /**
     * 快速充值view
     */
    public OrderQuickPayView quickPayView;
    /**
     * 快速充值配置
     */
    public QuickPayConfig quickPayConfig = null;

    /**
     * 订购界面样式
     */
    public int styleType = -1;
    /**
     * 书币
     */
    public int remain;
    /**
     * 代金券
     */
    public int vouchers;
    /**
     * 订购信息
     */
    public PaySingleOrderBeanInfo orderInfo;
    // 记录订购点击时间，用于打点。
    public long elapsedTime;

    /**
     * Delegates with null attributes, so init runs exactly once whichever constructor is used.
     */
    public OrderSingleChapterView(Context context) {
        this(context, null);
    }

    public OrderSingleChapterView(Context context, AttributeSet attrs) {
        // init runs during construction. getContext must therefore already be the hosting order
        // activity, or no presenter is found and the old layout is used.
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        // If the context is not one of the two order activities, quickPayConfig stays null and
        // styleType stays -1.
        OrderPresenter orderPresenter = getSingleOrderPresenter();
        if (orderPresenter != null) {
            quickPayConfig = orderPresenter.getQuickPayConfig();
            if (quickPayConfig != null) {
                styleType = quickPayConfig.style;
            }
        }

        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.shape_order_chapter_bg);
        // Layout choice: a config with style 0 inflates style0, a config with any other style (for
        // example 2) inflates style1, and no config inflates the old layout without quick pay.
        if (quickPayConfig != null) {
            if (styleType != 0) {
                LayoutInflater.from(context).inflate(R.layout.view_order_single_chapter_style1, this, true);
            } else {
                LayoutInflater.from(context).inflate(R.layout.view_order_single_chapter_style0, this, true);
            }
        } else {
            LayoutInflater.from(context).inflate(R.layout.view_order_single_chapter_no_quick_pay_old_style, this, true);
        }

        // Later code null-checks these batch and balance views, so a layout may leave them out.
        batchDividerOne = findViewById(R.id.viewlinebattch0);
        batchFrameLayout = findViewById(R.id.framelayoutbattch);
        batchDividerTwo = findViewById(R.id.viewlinebattch1);
        yeLayout = findViewById(R.id.linearlayout_ye);
        yeText = findViewById(R.id.tv_ye);

        descText = findViewById(R.id.textview_desc);
        chapterNameText = findViewById(R.id.textView_chapterName);
        chapterPriceText = findViewById(R.id.textView_chapterPrice);
        priceUnitText = findViewById(R.id.textView_priceUnit);
        remainText = findViewById(R.id.textView_remain);
        orderConfirmText = findViewById(R.id.textView_orderConfirm);
        sourceText = findViewById(R.id.textview_source);
        closeImage = findViewById(R.id.imageView_close);
        autoOrderCheckBox = findViewById(R.id.checkBox_autoOrder);

        // Discount views are looked up and given listeners here, before bind sets their
        // visibility.
        initDiscountViews();

        lotDiscountTipsText = findViewById(R.id.tv_lot_discount_tips);
        singleLotDiscountTipsText = findViewById(R.id.tv_single_lot_discount_tips);

        LinearLayout needPayLayout = findViewById(R.id.ll_remain_sum);
        needPayText = findViewById(R.id.textView_need_pay);
        remainSumText = findViewById(R.id.textView_remain_sum);
        remainSumValueText = findViewById(R.id.tv_remain_sum);

        // quickPayView is used without null checks in updateBottomButtons, so every layout must
        // contain it.
        quickPayView = findViewById(R.id.quickPayView);

        // Starts the display-to-click interval that the click handlers measure and then reset.
        elapsedTime = System.currentTimeMillis();

    }

    /**
     * Registers this view as the click listener for the single-discount, lot, both unlock and
     * free-VIP layouts; onClick dispatches on their ids. These views are dereferenced without
     * checks, so each inflated layout must contain them. No listener is set on
     * doubleDiscountLayout or discountLeftLayout.
     */
    public final void initDiscountViews() {
        singleDiscountLayout = findViewById(R.id.layout_singleDiscount);
        singleDiscountLayout.setOnClickListener(this);
        doubleDiscountLayout = findViewById(R.id.layout_doubleDiscount);
        discountLeftLayout = findViewById(R.id.fl_discount_left);
        lotLayout = findViewById(R.id.layout_orderLot);
        lotLayout.setOnClickListener(this);
        unlockEnableLayout = findViewById(R.id.layout_unlockEnable);
        unlockDisableLayout = findViewById(R.id.layout_unlockDisable);
        freeVipLayout = findViewById(R.id.layout_freeVip);
        freeVipImage = findViewById(R.id.imageView_freeVip);
        unlockTimeText = findViewById(R.id.textView_unlockTime);
        discount02Text = findViewById(R.id.textView_discount02);
        unlockDesText = findViewById(R.id.textView_unlockDes);

        unlockDisableLayout.setOnClickListener(this);
        unlockEnableLayout.setOnClickListener(this);
        freeVipLayout.setOnClickListener(this);
        freeVipText = findViewById(R.id.textView_freeVip);
    }

    /**
     * 弹窗高度根据屏幕大小自适应，最大580dp
     */
    public void adjustHeightForScreen() {
        // Example at 3 px per dp: a 2000 px screen gives a 1740 px cap and 2000 − 360 = 1640 px,
        // so the height is 1640. A 2400 px screen gives 2040, which is capped to 1740.
        int screenHeight = ScreenUtils.getScreenHeight(getContext());
        int maxHeight = DimenUtils.dip2px(getContext(), 580);
        int minHeight = screenHeight - DimenUtils.dip2px(getContext(), 120);
        // getLayoutParams must already be non-null here, so this method needs the view to have
        // been given layout params by a parent.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // The difference is zero or less only when the screen is no taller than 120 dp; the panel
        // then wraps its content.
        if (minHeight <= 0) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.height = minHeight > maxHeight ? maxHeight : minHeight;
        }
        setLayoutParams(layoutParams);
    }

    /**
     * 将秒数转换为 HH:mm:ss 的格式
     */
    public final String formatTime(long time) {
        // Example: 3725 seconds gives h = 1, 125 seconds left, m = 2, s = 5, which formats as
        // "01:02:05".
        int h = (int) (time / 3600);
        long remain = time - h * 3600L;
        int m = (int) (remain / 60);
        int s = (int) (remain - m * 60L);
        // Each field is padded to two digits, but hours above 99 print in full: 360000 seconds
        // gives "100:00:00".
        return (h < 10 ? "0" + h : h + "") + ":" + (m < 10 ? "0" + m : m + "") + ":" + (s < 10 ? "0" + s : s + "");
    }

    /**
     * Fills the panel from an order and wires its buttons. sendAudio only controls the audio show
     * report. The method can be called again with new data, and each call rewires the listeners.
     */
    public void bind(final PaySingleOrderBeanInfo orderInfo, boolean sendAudio) {
        // The close listener is wired before the null check, so the close button works even when
        // bind gets no order. Without a presenter it finishes the hosting activity directly;
        // otherwise it asks the presenter to finish the order with the back-key reason text.
        closeImage.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                OrderPresenter orderPresenter = getSingleOrderPresenter();
                if (orderPresenter == null) {
                    ((Activity) getContext()).finish();
                } else {
                    orderPresenter.finishOrder(1, "界面返回键取消", true,
                            true, true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        // The field is stored even when null, so setRetainView later sees the null and hides the
        // retain panel.
        this.orderInfo = orderInfo;
        if (null == orderInfo) {
            return;
        }

        // orderPage is dereferenced with no check, so a non-null order must carry a page.
        final PaySingleOrderBeanInfo.OrderPageBean orderPage = orderInfo.orderPage;
        // Batch support shows the batch block and hides the balance row; otherwise the reverse
        // happens.
        if (orderPage.isSupportBatch()) {
            if (null != yeLayout) {
                yeLayout.setVisibility(GONE);
            }
            if (null != batchDividerOne) {
                batchDividerOne.setVisibility(VISIBLE);
            }
            if (null != batchFrameLayout) {
                batchFrameLayout.setVisibility(VISIBLE);
            }
            if (null != batchDividerTwo) {
                batchDividerTwo.setVisibility(VISIBLE);
            }
        } else {
            if (null != batchDividerOne) {
                batchDividerOne.setVisibility(GONE);
            }
            if (null != batchFrameLayout) {
                batchFrameLayout.setVisibility(GONE);
            }
            if (null != batchDividerTwo) {
                batchDividerTwo.setVisibility(GONE);
            }
            if (null != yeLayout) {
                yeLayout.setVisibility(VISIBLE);
            }
        }

        chapterNameText.setText(orderPage.chapterName);

        // When a VIP discount is given, the discounted price is the main price and the amount to
        // pay, and the full price is shown struck through. The else branch hides sourceText.
        if (!TextUtils.isEmpty(orderPage.vipDiscount)) {
            //有自定义贵宾折扣
            chapterPriceText.setText(orderPage.vipDiscount);
            priceUnitText.setText(orderPage.priceUnit);

            StrikeTextBuilder strikeTextBuilder = new StrikeTextBuilder();
            strikeTextBuilder.appendStrike(orderPage.price + orderPage.priceUnit);//设置删除线内容
            sourceText.setText(strikeTextBuilder);
            sourceText.setVisibility(VISIBLE);

            if (null != needPayText) {
                needPayText.setText(orderPage.vipDiscount);
            }
        } else {
            //没有
            chapterPriceText.setText(orderPage.price);
            priceUnitText.setText(orderPage.priceUnit);
            priceUnitText.setVisibility(VISIBLE);
            sourceText.setVisibility(GONE);

            if (null != needPayText) {
                needPayText.setText(orderPage.price);
            }
        }

        // remain and vouchers are ints and are added before string concatenation. For example,
        // remain 120 and vouchers 30 give "150", then a space and rUnit.
        String strRemain = orderPage.remain + orderPage.vouchers + " " + orderPage.rUnit;

        remain = orderPage.remain;
        remainText.setText(strRemain);

        // A negative voucher count hides the description; zero or more shows it.
        if (orderPage.vouchers < 0) {
            if (null != descText) {
                descText.setVisibility(GONE);
            }
        } else {
            if (null != descText) {
                descText.setVisibility(VISIBLE);
            }
        }

        // remain and vouchers are kept in fields because the click logs read them after bind
        // returns.
        vouchers = orderPage.vouchers;

        if (null != remainSumText) {
            remainSumText.setText(strRemain);
        }
        if (null != remainSumValueText) {
            remainSumValueText.setText(orderPage.remain + orderPage.vouchers + "");
        }
        if (null != yeText) {
            remain = orderPage.remain;
            yeText.setText(orderPage.remain + orderPage.vouchers + "");
        }

        if (lotDiscountTipsText != null) {
            lotDiscountTipsText.setText(orderPage.lotsDiscountTips + "");
        }

        if (singleLotDiscountTipsText != null) {
            singleLotDiscountTipsText.setText(orderPage.lotsDiscountTips + "");
        }

        // quickPay is true only when action equals "4". It is final and captured by the confirm
        // listener, so that button's behaviour is fixed at bind time.
        final boolean quickPay = TextUtils.equals("4", orderPage.action);
        actionTips = orderPage.actionTips;
        // An empty or null actionTips falls back to a default label; updateBottomButtons applies
        // the same rule again.
        if (TextUtils.isEmpty(actionTips)) {
            actionTips = (quickPay ? "余额不足，请充值" : "确定");
        }

        // The dgorcz event is reported on every bind, before the listeners are attached.
        reportDgOrder(orderInfo, quickPay);
        orderConfirmText.setText(actionTips);
        // The confirm button goes to recharge when quickPay holds and places the order otherwise.
        // Before recharging, it records the button's text as the last clicked text.
        orderConfirmText.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                OrderPresenter orderPresenter = getSingleOrderPresenter();
                if (orderPresenter == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                if (quickPay) {
                    //去充值
                    UserManager.getInstance().setLastClickText(orderConfirmText.getText().toString());
                    orderPresenter.toRecharge(orderInfo, "主动进入", autoOrderCheckBox.isChecked());
                } else {
                    orderPresenter.doOrder(orderInfo, autoOrderCheckBox.isChecked());
                }

                // 记录点击时间
                elapsedTime = System.currentTimeMillis() - elapsedTime;
                EventTracker.logOrderClick(orderInfo.bookId, orderPage.bookName, orderPage.chapterId, orderPage.chapterName, ""
                        , ScreenUtils.getPageSource(), ScreenUtils.getPageSourceDetail(),
                        "单章订购", chapterPriceText.getText().toString()
                        , vouchers
                        , remain, elapsedTime, autoOrderCheckBox.isChecked(), orderConfirmText.getText().toString(), freeReadTips, "批量购买", "");
                //还原
                elapsedTime = System.currentTimeMillis();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // With an offer, the double layout shows the offer block on the left, and the lot entry is
        // hidden for style 0 and visible for other styles, including -1. Without an offer, style 0
        // shows the double layout with only the lot entry, and other styles show the single
        // layout.
        if (orderPage.openObj != null) {
            singleDiscountLayout.setVisibility(View.GONE);
            doubleDiscountLayout.setVisibility(View.VISIBLE);
            int visibility = (styleType == 0 ? View.GONE : View.VISIBLE);
            lotLayout.setVisibility(visibility);
            discountLeftLayout.setVisibility(View.VISIBLE);
            updateActiveState(orderPage.openObj, orderPage.bookName);
        } else {
            if (styleType == 0) {
                singleDiscountLayout.setVisibility(View.GONE);
                doubleDiscountLayout.setVisibility(View.VISIBLE);
                discountLeftLayout.setVisibility(View.GONE);
                lotLayout.setVisibility(View.VISIBLE);
            } else {
                singleDiscountLayout.setVisibility(View.VISIBLE);
                doubleDiscountLayout.setVisibility(View.GONE);
                discountLeftLayout.setVisibility(View.GONE);
                lotLayout.setVisibility(View.GONE);
            }
        }

        //显示二次批量订购折扣
        if (!TextUtils.isEmpty(orderPage.lotsDiscountTips)) {
            discount02Text.setText(orderPage.lotsDiscountTips);
            discount02Text.setVisibility(View.VISIBLE);
        } else {
            discount02Text.setVisibility(View.GONE);
        }

        if (sendAudio) {
            AudioStatsReporter.logSingleOrderShow(orderInfo, "v1");
        }

        // updateBottomButtons reads the orderInfo field rather than the parameter, so it must run
        // after the field is assigned above.
        updateBottomButtons();

        //单章订购曝光打点
        EventTracker.logOrderShow(orderInfo.bookId, orderPage.bookName, orderPage.chapterId,
                orderPage.chapterName, ""
                , ScreenUtils.getPageSource(),
                ScreenUtils.getPageSourceDetail(), "单章订购",
                chapterPriceText.getText().toString(), orderPage.vouchers
                , orderPage.remain, freeReadTips, actionTips, "批量购买", "");
    }

    /**
     * Types 2 and 3 show the free-VIP block, with the SVIP icon for 3 and the VIP logo for 2. Type
     * 1 with unlockStatus 0, 1 or 2 shows the disabled unlock block with freeReadTips; any other
     * status shows the enabled block and starts the countdown. activeBean and bookName are stored
     * for onClick and the timer.
     */
    public final void updateActiveState(PaySingleOrderBeanInfo.OrderActiveBean openObj, String bookName) {
        activeBean = openObj;
        this.bookName = bookName;
        freeReadTips = openObj.freeReadTips;
        if (activeBean.type == 3 || activeBean.type == 2) {
            // 状态文本显示激活状态，隐藏其他状态部分
            unlockEnableLayout.setVisibility(View.GONE);
            unlockDisableLayout.setVisibility(View.GONE);
            freeVipLayout.setVisibility(View.VISIBLE);

            freeVipText.setText(openObj.freeReadTips);
            if (activeBean.type == 3) {
                freeVipImage.setImageResource(R.drawable.ic_svip);
            } else {
                freeVipImage.setImageResource(R.drawable.ic_vip_logo);
            }
            // This report reads the orderInfo field, which bind has already set by the time it
            // calls this method.
            AudioStatsReporter.logFreeVipShow(orderInfo, bookName);
        } else if (activeBean.type == 1) {
            // 状态文本正常显示，隐藏激活状态部分
            if (openObj.unlockStatus == 0 || openObj.unlockStatus == 1 || openObj.unlockStatus == 2) {
                unlockDesText.setText(freeReadTips);
                unlockEnableLayout.setVisibility(View.GONE);
                unlockDisableLayout.setVisibility(View.VISIBLE);
                freeVipLayout.setVisibility(View.GONE);
            } else {
                unlockEnableLayout.setVisibility(View.VISIBLE);
                unlockDisableLayout.setVisibility(View.GONE);
                freeVipLayout.setVisibility(View.GONE);
                updateUnlockTime();
                // Pending ticks are removed before the new one is posted, so a repeated call does
                // not start a second chain that would decrement twice per second.
                timerHandler.removeMessages(1);
                timerHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    }

    /**
     * Does nothing when there is no offer. Otherwise it shows the "免费看：" prefix followed by the
     * remaining time as HH:mm:ss.
     */
    public final void updateUnlockTime() {
        if (null != activeBean) {
            String time = formatTime(activeBean.time);
            unlockTimeText.setText("免费看：" + time);
        }
    }

    /**
     * 上报打点
     */
    public final void reportDgOrder(PaySingleOrderBeanInfo orderSingleBeanInfo, boolean quickPay) {
        // pageType is "1" for the recharge case and "2" otherwise, and dgType is fixed at "1".
        // Numeric fields become strings by concatenation. Both the order and its page must be
        // non-null.
        HashMap<String, String> hashMapReport = new HashMap<String, String>();
        hashMapReport.put("pageType", quickPay ? "1" : "2");//页面标识
        hashMapReport.put("dgType", "1");//单订购标识
        hashMapReport.put("bid", orderSingleBeanInfo.bookId);
        hashMapReport.put("cid", orderSingleBeanInfo.orderPage.chapterId);
        hashMapReport.put("price", orderSingleBeanInfo.orderPage.price);
        hashMapReport.put("unit", orderSingleBeanInfo.orderPage.unit);
        hashMapReport.put("remain", orderSingleBeanInfo.orderPage.remain + "");
        hashMapReport.put("vouchers", orderSingleBeanInfo.orderPage.vouchers + "");
        StatisticsManager.getInstance().logEvent("dgorcz", hashMapReport, null);
    }

    /**
     * The panel is hidden when there is no order or strategy1 may not be shown. The grey
     * background is only ever set here and never reset. It is also hidden when there is no
     * presenter, which exists only with one of the two order activities as its context.
     */
    private void setRetainView(RelativeLayout retainLayout) {
        // retainLayout is null until updateBottomButtons assigns it, so calls before that do
        // nothing.
        if (retainLayout == null) {
            return;
        }

        OrderPresenter orderPresenter = getSingleOrderPresenter();
        if (orderInfo == null || orderPresenter == null || !OrderRetainManager.getInstance().canShowStrategy1()) {
            retainLayout.setVisibility(GONE);
            return;
        }

        retainLayout.setVisibility(VISIBLE);
        // The grey background is applied only when the strategy reports its max limit.
        if (OrderRetainManager.getInstance().getCheckBean().strategy1.isMaxLimit()) {
            retainLayout.setBackgroundResource(R.drawable.shape_rectangle_ffebedef_20);
        }
        // These views are looked up from this panel's whole view tree on each call.
        TextView tvRetainFun = findViewById(R.id.tv_retain_fun);
        ImageView retainIcon = findViewById(R.id.iv_icon);

        String bookId = orderInfo.bookId;
        String chapterId = orderInfo.orderPage.chapterId;
        // Binds the retain UI to the current book and chapter, the presenter's host activity,
        // strategy1 and the "order" tag.
        OrderRetainManager.getInstance().bindRetainView(orderPresenter.getHostActivity(), retainIcon, tvRetainFun, bookId, chapterId,
                OrderRetainManager.getInstance().getCheckBean().strategy1, "order");
    }

    /**
     * 刷新流失挽留
     */
    public void refreshRetainView() {
        // Uses the field that updateBottomButtons assigns, so a refresh before the first bind does
        // nothing.
        setRetainView(retainLayout);
    }

    /**
     * 订购点击打点，并重置计时
     */
    public final void trackOrderClick() {
        // Uses the same measure-then-reset interval as the confirm button. It logs actionTips
        // rather than the text of the button that was clicked.
        elapsedTime = System.currentTimeMillis() - elapsedTime;
        EventTracker.logOrderClick(orderInfo.bookId, orderInfo.orderPage.bookName,
                orderInfo.orderPage.chapterId, orderInfo.orderPage.chapterName, ""
                , ScreenUtils.getPageSource(), ScreenUtils.getPageSourceDetail(), "单章订购"
                , chapterPriceText.getText().toString(), vouchers
                , remain, elapsedTime, autoOrderCheckBox.isChecked(), actionTips, freeReadTips, "批量订购", "");
        //还原
        elapsedTime = System.currentTimeMillis();
    }

    public final void updateBottomButtons() {
        OrderPresenter orderPresenter = getSingleOrderPresenter();
        // This local shadows the field set in init and is re-read from the presenter on each call.
        // The layout and the bottom bar therefore come from separate reads.
        QuickPayConfig quickPayConfig = null;
        if (orderPresenter != null) {
            quickPayConfig = orderPresenter.getQuickPayConfig();
        }

        // The three bottom-bar views are used without null checks in the branches below, so the
        // inflated layout must contain them.
        View bottomStyle1 = findViewById(R.id.bottom_style1);
        View bottomStyle2 = findViewById(R.id.bottom_style2);
        View bottomStyle3Layout = findViewById(R.id.ll_bottom_style3);
        TextView bottomStyle3Text = findViewById(R.id.bottom_style3);
        // This is where retainLayout is first assigned; setRetainView and refreshRetainView depend
        // on it.
        retainLayout = findViewById(R.id.rl_retain_fun);

        //显示快速充值模块
        if (quickPayConfig != null && orderPresenter != null) {
            quickPayView.setVisibility(VISIBLE);
            adjustHeightForScreen();
            quickPayView.setHostActivity(orderPresenter.getHostActivity());
            quickPayView.setData(quickPayConfig, "1");
            // The more-amounts link goes to recharge like the confirm button, then logs the click
            // and reports the more-recharge action.
            quickPayView.setOnMoreMoneyClickListener(new OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (null == orderPresenter) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    //去充值
                    UserManager.getInstance().setLastClickText(actionTips);
                    orderPresenter.toRecharge(orderInfo, "主动进入", autoOrderCheckBox.isChecked());
                    trackOrderClick();
                    quickPayView.reportMoreRecharge();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            quickPayView.setVisibility(GONE);
            adjustDefaultHeight();
        }

        // Without an order page, the three bottom bars keep the visibility set by the layout.
        if (null != orderInfo && null != orderInfo.orderPage) {
            boolean quickPay = TextUtils.equals("4", orderInfo.orderPage.action);
            actionTips = orderInfo.orderPage.actionTips;
            if (TextUtils.isEmpty(actionTips)) {
                actionTips = quickPay ? "余额不足，请充值" : "确定";
            }

            //根据是否余额不足及快速充值配置，展示不同的底部布局
            if (quickPay) {
                if (quickPayConfig != null) {
                    bottomStyle1.setVisibility(View.VISIBLE);
                    bottomStyle2.setVisibility(View.GONE);
                    bottomStyle3Layout.setVisibility(View.GONE);
                    TextView buyCostText = bottomStyle1.findViewById(R.id.tv_cost);// 价格
                    // The cost text starts at the selected amount, and the listener below updates
                    // it whenever an amount is selected or clicked.
                    buyCostText.setText("¥" + quickPayView.getSelectedMoneyValue());

                    quickPayView.addMoneyItemListener(new OrderQuickPayMoneyView.MoneyItemListener() {
                        @Override
                        public void onItemSelected(Object obj, int position) {
                            buyCostText.setText("¥" + quickPayView.getSelectedMoneyValue());
                        }

                        @Override
                        public void onItemClick(Object obj, int position) {
                            buyCostText.setText("¥" + quickPayView.getSelectedMoneyValue());
                        }
                    });

                    TextView buyButton = bottomStyle1.findViewById(R.id.tv_to_recharge);
                    // Starts quick pay for the selected amount, logs the click, and reports a
                    // quick-pay action with flags false and true.
                    buyButton.setOnClickListener(new OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View view) {
                            UserManager.getInstance().setLastClickText(buyButton.getText().toString());
                            startQuickPay();
                            trackOrderClick();
                            quickPayView.reportQuickPay(false, true, orderInfo);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {
                    bottomStyle1.setVisibility(View.GONE);
                    bottomStyle2.setVisibility(View.GONE);
                    bottomStyle3Layout.setVisibility(View.VISIBLE);
                    // The retain panel is set up only alongside bar 3, the bar used when there is
                    // no quick-pay config.
                    setRetainView(retainLayout);
                    bottomStyle3Text.setText(actionTips);
                    bottomStyle3Text.setOnClickListener(new OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View view) {

                            OrderPresenter orderPresenter = getSingleOrderPresenter();
                            if (orderPresenter == null) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }

                            UserManager.getInstance().setLastClickText(bottomStyle3Text.getText().toString());
                            orderPresenter.toRecharge(orderInfo, "主动进入", autoOrderCheckBox.isChecked());
                            trackOrderClick();
                            quickPayView.reportQuickPay(false, false, orderInfo);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }
            } else {
                if (quickPayConfig != null) {
                    bottomStyle1.setVisibility(View.GONE);
                    bottomStyle2.setVisibility(View.VISIBLE);
                    bottomStyle3Layout.setVisibility(View.GONE);
                    TextView rechargeButton = bottomStyle2.findViewById(R.id.tv_quick_recharge);
                    TextView orderButton = bottomStyle2.findViewById(R.id.tv_order_pay);

                    // Quick recharge pays first; startQuickPay then places the order once payment
                    // succeeds.
                    rechargeButton.setOnClickListener(new OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View view) {
                            //去充值
                            UserManager.getInstance().setLastClickText(rechargeButton.getText().toString());
                            startQuickPay();
                            trackOrderClick();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });

                    // Places the order directly from the current balance and reports both the pay
                    // click and the order.
                    orderButton.setOnClickListener(new OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View view) {

                            OrderPresenter orderPresenter = getSingleOrderPresenter();
                            if (orderPresenter == null) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            orderPresenter.doOrder(orderInfo, autoOrderCheckBox.isChecked());
                            trackOrderClick();

                            //上报
                            quickPayView.reportOrderPay();
                            quickPayView.reportOrder(orderInfo);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {
                    bottomStyle1.setVisibility(View.GONE);
                    bottomStyle2.setVisibility(View.GONE);
                    bottomStyle3Layout.setVisibility(View.VISIBLE);
                    setRetainView(retainLayout);
                    bottomStyle3Text.setText(actionTips);
                    bottomStyle3Text.setOnClickListener(new OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View view) {

                            OrderPresenter orderPresenter = getSingleOrderPresenter();
                            if (orderPresenter == null) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            orderPresenter.doOrder(orderInfo, autoOrderCheckBox.isChecked());
                            trackOrderClick();
                            //上报
                            quickPayView.reportOrderPay();
                            quickPayView.reportOrder(orderInfo);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }
            }
        }
    }

    /**
     * 开始快速充值接口调用|回传
     */
    public final void startQuickPay() {
        // Success places the order with the checkbox state read at callback time. Failure is
        // ignored, so the panel stays as it was.
        Listener listener = new Listener() {
            @Override
            public void onSuccess(int payFlag, Map<String, String> params) {
                OrderPresenter orderPresenter = getSingleOrderPresenter();
                if (orderPresenter == null) {
                    return;
                }
                orderPresenter.doOrder(orderInfo, autoOrderCheckBox.isChecked());
            }

            @Override
            public void onFail(Map<String, String> params) {
            }
        };
        // orderInfo.bookId is dereferenced, so this must only run after bind has set a non-null
        // order, as the buttons that call it require.
        if (quickPayView != null) {
            quickPayView.pay(listener, orderInfo.bookId);
        }
    }

    @Override
    public void onAttachedToWindow() {
        // Retain monitoring starts and its data is refreshed each time the panel is attached,
        // before the superclass handles attachment.
        OrderRetainManager.getInstance().startMonitor();
        OrderRetainManager.getInstance().refreshRetainData();
        super.onAttachedToWindow();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The presenter is looked up on each click and may be null; only the batch and VIP
        // branches require it.
        OrderPresenter orderPresenter = getSingleOrderPresenter();
        switch (v.getId()) {
            // Both the single-discount layout and the lot entry open batch ordering.
            case R.id.layout_singleDiscount:
            case R.id.layout_orderLot:
                if (null == orderPresenter) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                orderPresenter.toBatchOrder();
                AudioStatsReporter.logBatchOrderClick(orderInfo);
                break;
            case R.id.layout_unlockEnable:
            case R.id.layout_unlockDisable:
                // Both unlock layouts only show the "暂不支持" toast.
                ToastUtil.showShort("暂不支持");
                break;
            case R.id.layout_freeVip:
                if (null == activeBean || orderPresenter == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Opens VIP with 1 for type 3 and 0 otherwise, passing the current book id.
                orderPresenter.openVip((activeBean.type == 3 ? 1 : 0), orderInfo.bookId);
                AudioStatsReporter.logFreeVipClick(orderInfo, bookName);
                break;
            default:
                break;
        }
        // Each click is reported exactly once: the early returns report before leaving, and the
        // normal paths report here.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 当缺少附加功能的时候，降低高度
     */
    public void adjustDefaultHeight() {
        // Example: on a 2000 px screen at 3 px per dp, 460 dp is 1380 px, which leaves 620 px, so
        // the height is set to 1380. A screen no taller than 460 dp wraps the content instead.
        int defaultHeight = DimenUtils.dip2px(getContext(), 460);
        int minHeight = ScreenUtils.getScreenHeight(getContext()) - defaultHeight;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (minHeight <= 0) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.height = defaultHeight;
        }
        setLayoutParams(layoutParams);
    }

    /**
     * 撤销定时器任务
     */
    public void cancelTimer() {
        // Removes any pending tick, which ends the countdown chain. activeBean.time keeps its
        // value, and a later updateActiveState can start the chain again.
        timerHandler.removeMessages(1);
    }

    /**
     * Returns the presenter only when the view's context is one of the two order activities. Any
     * other context, including a wrapper around one of them, gives null.
     */
    public OrderPresenter getSingleOrderPresenter() {
        Context context = getContext();
        OrderPresenter orderPresenter = null;
        if (context instanceof SingleOrderActivity) {
            orderPresenter = ((SingleOrderActivity) getContext()).getPresenter();
        } else if (context instanceof SingSingleOrderActivity) {
            orderPresenter = ((SingSingleOrderActivity) getContext()).getPresenter();
        }
        return orderPresenter;
    }
}
