/*
 * Shows a VIP membership offer inside an order page, together with a pay-way picker and a checkbox
 * the caller can observe. setVipInfo chooses between a member-only variant and an open-membership
 * variant, shows the first price item, and rebuilds a QuickPayPresenter around the BuyVipPresenter
 * adapter below. That adapter forwards only the context and the host activity; its other callbacks
 * do nothing and its getters return null, false or 0. The tracking methods log events to
 * StatisticsManager right away and look up book and catalog data in the database on a background
 * thread. The host activity should be set through setHostActivity before the presenter asks for
 * it.
 */
package com.tormedex.view.recharge;

import helper.EventTracker;
import stats.StatisticsManager;

import com.tormedex.utils.BackgroundExecutor;

import vip.VipInfo;
import vip.PriceItem;

import presenter.QuickPayPresenter;

import presenter.BuyVipPresenter;

import com.tormedex.AppContextHolder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.bean.VipOpenListBeanInfo;
import com.tormedex.bean.recharge.RechargeListBean;
import com.tormedex.bean.recharge.RechargeListBeanInfo;
import com.tormedex.bean.recharge.RechargeMoneyBean;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.dialog.DialogLoading;
import com.torsario.netbean.PayLotOrderPageBeanInfo;
import com.iss.app.IssActivity;

import util.StrikeTextBuilder;
import com.tormedex.utils.ListUtils;
import com.iss.db.BookDbHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * OrderVipPayView.java
 * 描述：订阅页用于接近vip套餐页面。
 *
 */

public class OrderVipPayView extends FrameLayout {

    /**
     * Null until setHostActivity is called; the presenter adapter reads it through
     * getHostActivity.
     */
    public IssActivity hostActivity;
    public CheckBox vipCheckBox;
    public TextView currentPriceView;
    public TextView originalPriceView;
    public TextView minusTextView;
    /**
     * The first entry of the last non-empty price list; an empty list keeps the previous
     * selection.
     */
    public PriceItem selectedPriceItem;
    public TextView vipHintView;
    public TextView titleView;
    public RelativeLayout vipLayout;
    public OrderVipPayWayView payWayView;
    /**
     * Defaults to "2" for tracking; setVipInfo overwrites it even when vipInfo is null, so it can
     * become null.
     */
    public String vipSource = "2";

    /**
     * Replaced on every setVipInfo call and destroyed when the view is detached from its window.
     */
    public QuickPayPresenter vipController;
    public DialogLoading loadingDialog;

    /**
     * Only getContext and getHostActivity reach this view. Every other callback the
     * QuickPayPresenter makes on this adapter changes nothing here.
     */
    public BuyVipPresenter presenter = new BuyVipPresenter() {
        @Override
        public Context getContext() {
            return OrderVipPayView.this.getContext();
        }

        @Override
        public IssActivity getHostActivity() {
            return OrderVipPayView.this.getHostActivity();
        }

        @Override
        public void showDialog() {


        }

        @Override
        public void dissMissDialog() {
        }

        @Override
        public void showMessage(String message) {

        }

        @Override
        public void showMessage(int showMessage) {

        }

        @Override
        public void showDialog(CharSequence messageText) {

        }

        @Override
        public void setRechargeList(RechargeListBeanInfo bean) {

        }

        // This getter and the others in this adapter return null, false or 0, so the adapter
        // supplies no selection data.
        @Override
        public String getSelectedPayWayId() {
            return null;
        }

        @Override
        public void setVipOpenTopInfo(VipOpenListBeanInfo.VipOpenListBean vipBean) {

        }

        @Override
        public void closedCurrentPage() {
        }

        @Override
        public void finishActivityNoAnim() {

        }



        @Override
        public void setPackOrderInfoView(String chapterName, String orderMoney, String money,
                                         String url) {

        }



        @Override
        public void saveAutoOrderSetting() {


        }

        @Override
        public void setPayInfoSaveMoney(RechargeMoneyBean rechargeMoneyBean) {

        }

        @Override
        public RechargeMoneyBean getSelectMoneyBean() {

            return null;
        }

        @Override
        public void setLotteryTitle(String bookName) {

        }

        @Override
        public void setLotteryOrderInfo(HashMap<String, String> bookChapterInfo) {

        }

        @Override
        public void setLotOrderViewInfos(String[] itemName) {

        }

        @Override
        public void lotteryFailed() {

        }

        @Override
        public void removeMoneyBean(RechargeMoneyBean rechargeMoneyBean) {

        }

        @Override
        public void intentToTwoLevelPage(RechargeListBean rechargeListBean) {

        }

        @Override
        public void referenceCouponView(RechargeMoneyBean bean) {

        }

        @Override
        public void referencePay() {

        }

        @Override
        public void referenceSelectMoneyView(RechargeMoneyBean moneyBean) {

        }

        @Override
        public void setInfoViewStatus(int status) {

        }

        @Override
        public void setNetErrorShow() {

        }

        @Override
        public void setRequestDataSuccess() {

        }

        @Override
        public void buttonRecharge(RechargeMoneyBean moneyBean) {

        }

        @Override
        public void showDialogByType(int loadingOrdering) {

        }

        @Override
        public void showDialogByType(int isLoadingStyleQuickRecharging, CharSequence text) {

        }

        @Override
        public void finishActivity() {

        }

        @Override
        public void addFreeBookToShelf() {

        }

        @Override
        public void referenceSelectVip(RechargeMoneyBean moneyBean) {

        }

        @Override
        public void referenceSelectPaywayView(RechargeListBean rechargeListBean) {

        }

        @Override
        public boolean showMoneyCouponTip() {
            return false;
        }

        @Override
        public boolean showCouponTip() {
            return false;
        }

        @Override
        public RechargeMoneyBean checkCustomMoneyExit(int selectCustomMoney) {
            return null;
        }

        @Override
        public int getRechargeLotteryType() {
            return 0;
        }

        @Override
        public String getTagName() {
            return null;
        }

        @Override
        public String getLogCouponStatus() {
            return null;
        }

        @Override
        public String getSelectCouponId() {
            return null;
        }
    };

    /**
     * 构造
     *
     * @param context 上下文
     */
    public OrderVipPayView(Context context) {
        this(context, null);
    }

    /**
     * 构造
     *
     * @param context 上下文
     * @param attrs   属性
     */
    public OrderVipPayView(Context context, AttributeSet attrs) {
        // The one-argument constructor delegates here, so init runs exactly once whichever
        // constructor is used.
        super(context, attrs);
        init();
    }

    /**
     * The order matters: the layout must be inflated before initViews can find the children.
     */
    public final void init() {
        inflateView();
        initViews();
        initListeners();
    }

    public final void inflateView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_order_vip_pay, this, true);
    }

    public final void initViews() {
        payWayView = findViewById(R.id.payWayView);
        // The loading dialog cannot be cancelled, either by the back key or by touching outside
        // it.
        loadingDialog = new DialogLoading(getContext());
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setLoadingText(getContext().getString(R.string.dialog_isLoading));

        vipHintView = findViewById(R.id.vipHint);
        titleView = findViewById(R.id.title);
        minusTextView = findViewById(R.id.minus_text);
        vipCheckBox = findViewById(R.id.checkBox_vip);
        currentPriceView = findViewById(R.id.vip_current_price);
        originalPriceView = findViewById(R.id.vip_original_price);
        vipLayout = findViewById(R.id.vipLayout);
    }

    /**
     * Nothing is wired here; the checkbox listener is attached later through
     * setOnVipCheckListener.
     */
    public final void initListeners() {

    }

    /**
     * 设置Activity上下文
     * @param hostActivity activity
     */
    public void setHostActivity(IssActivity hostActivity) {
        this.hostActivity = hostActivity;
    }

    public IssActivity getHostActivity() {
        return hostActivity;
    }


    public boolean isVipChecked() {
        return vipCheckBox.isChecked();
    }

    /**
     * 设置监听
     *
     * @param checkListener 监听
     */
    public void setOnVipCheckListener(final CompoundButton.OnCheckedChangeListener checkListener) {
        // The wrapper tolerates a null listener and replaces any listener set earlier on the
        // checkbox.
        vipCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkListener != null) {
                    checkListener.onCheckedChanged(buttonView, isChecked);
                }
            }
        });
    }

    /**
     * 获取选中的支付方式
     *
     * @return 支付方式
     */
    public RechargeListBean getSelectedPayWay() {
        return payWayView.getSelectedPayWay();
    }

    /**
     * 获取选中的Vip信息
     *
     * @return vip标题
     */
    public String getVipContent() {
        // Returns the title built in setVipInfo; for a non-member offer with title "X" and price
        // "5" it gives "X  立减5元".
        return titleView.getText().toString();
    }


    /**
     * 设置vip优惠套餐信息
     *
     * @param vipInfo         信息
     * @param vipSource       来源
     * @param vipCurrentPrice 需要降价的价格
     */
    public void setVipInfo(VipInfo vipInfo, String vipSource, String vipCurrentPrice) {
        this.vipSource = vipSource;
        if (vipInfo == null) {
            return;
        }

        // Type 1 hides the layout, checkbox and prices and shows the reduction text; any other
        // type shows the purchase controls instead.
        boolean showVipInfo = vipInfo.type == 1;
        if (showVipInfo) {
            vipLayout.setVisibility(View.GONE);
            vipHintView.setText("会员专享");
            vipCheckBox.setVisibility(View.GONE);
            currentPriceView.setVisibility(View.GONE);
            originalPriceView.setVisibility(View.GONE);
            minusTextView.setVisibility(View.VISIBLE);
            titleView.setText(vipInfo.title);
        } else {
            vipLayout.setVisibility(View.VISIBLE);
            vipHintView.setText("开通会员");
            vipCheckBox.setVisibility(View.VISIBLE);
            currentPriceView.setVisibility(View.VISIBLE);
            originalPriceView.setVisibility(View.VISIBLE);
            minusTextView.setVisibility(View.GONE);
            titleView.setText(vipInfo.title + "  立减" + vipCurrentPrice + "元");
        }

        if (!ListUtils.isEmpty(vipInfo.payWayList)) {
            // The cast succeeds only if payWayList is an ArrayList at runtime; any other List type
            // throws ClassCastException.
            payWayView.setData((ArrayList<RechargeListBean>) vipInfo.payWayList);
        }
        List<PriceItem> priceList = vipInfo.priceList;
        if (!ListUtils.isEmpty(priceList)) {
            selectedPriceItem = priceList.get(0);
            // Prefixes the yen sign, so a currentPrice of "18" displays as "¥18"; the original
            // price is struck through.
            String currentPrice = "\u00a5" + selectedPriceItem.currentPrice;
            currentPriceView.setText(currentPrice);
            StrikeTextBuilder ep = new StrikeTextBuilder();
            ep.appendStrike("\u00a5" + selectedPriceItem.originalPrice);
            originalPriceView.setText(ep);
            String priceTag = selectedPriceItem.tag;

        }


        // The reduction text is set in both variants but is visible only for type 1.
        String minusText = "会员立减" + vipCurrentPrice + "元";

        minusTextView.setText(minusText);

        // The old controller is destroyed before it is replaced, and the new one is run through
        // prepare, requestData and initData in that order.
        if (vipController != null) {
            vipController.destroy();
        }
        vipController = new QuickPayPresenter(presenter);
        vipController.prepare();
        vipController.requestData();
        vipController.initData();
        trackQuickOrderVip();
    }

    public void reportLotOrderClick(final PayLotOrderPageBeanInfo lotOrderPageInfo, final PayLotOrderPageBeanInfo.LotOrderBean lotOrderBean, final String btnName) {
        // The order_pay event is logged at once, before the null checks run on the background
        // thread.
        trackOrderPay();

        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (lotOrderPageInfo == null || lotOrderBean == null) {

                    return;
                }
                // The database lookups run off the calling thread, and nothing is reported if the
                // book is not stored locally.
                final BookInfo bookInfo = BookDbHelper.findBookInfo(AppContextHolder.getContext(), lotOrderPageInfo.bookId);
                if (bookInfo == null) {
                    return;
                }
                CatelogInfo catelogInfo = BookDbHelper.getCatalog(AppContextHolder.getContext(), bookInfo.bookid, lotOrderPageInfo.startChapter);
                // Falls back to the book's current catalog id when no catalog entry is found for
                // startChapter.
                String catalogId = bookInfo.currentCatelogId;
                if (catelogInfo != null) {
                    catalogId = catelogInfo.catelogid;
                }
                final String catalogId1 = catalogId;
                EventTracker.trackLotOrderClick(bookInfo.bookid, catalogId1, lotOrderPageInfo.vouchers + "", lotOrderPageInfo.remain + "",
                        lotOrderBean.discountPrice, btnName);
            }
        });


    }

    public void trackOrderPay() {
        StatisticsManager.getInstance().logEvent("quick_pay", "order_pay", vipSource, null, null);
    }

    public void trackQuickOrderVip() {
        StatisticsManager.getInstance().logEvent("quick_pay", "quick_order_vip_recharge", vipSource, null, null);
    }

    public void trackQuickPay(boolean isRemainEnough, boolean isLoading, final PayLotOrderPageBeanInfo lotOrderPageInfo, final PayLotOrderPageBeanInfo.LotOrderBean lotOrderBean, final String resultType) {
        // The flags are stored as 1 or 0; for example, enough balance while not loading gives
        // money_enough=1 and action=0.
        HashMap properties = new HashMap<>();
        properties.put("money_enough", isRemainEnough ? 1 : 0);
        properties.put("action", isLoading ? 1 : 0);
        // Uses the same event name as trackQuickOrderVip but adds the flag properties.
        StatisticsManager.getInstance().logEvent("quick_pay", "quick_order_vip_recharge", vipSource, properties, null);
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (lotOrderPageInfo == null || lotOrderBean == null) {

                    return;
                }
                final BookInfo bookInfo = BookDbHelper.findBookInfo(AppContextHolder.getContext(), lotOrderPageInfo.bookId);
                if (bookInfo == null) {
                    return;
                }
                CatelogInfo catelogInfo = BookDbHelper.getCatalog(AppContextHolder.getContext(), bookInfo.bookid, lotOrderPageInfo.startChapter);
                String catalogId = bookInfo.currentCatelogId;
                if (catelogInfo != null) {
                    catalogId = catelogInfo.catelogid;
                }
                final String catalogId1 = catalogId;
                // resultType goes into the same slot that reportLotOrderClick fills with the
                // button name.
                EventTracker.trackLotOrderClick(bookInfo.bookid, catalogId1, lotOrderPageInfo.vouchers + "", lotOrderPageInfo.remain + "",
                        lotOrderBean.discountPrice, resultType);
            }
        });
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the controller when the view leaves its window; the field still refers to it
        // afterward.
        if (vipController != null) {
            vipController.destroy();
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }
}
