/*
 * Shows a quick-pay panel made of an amount list, a pay-way list, a web view and a non-cancelable
 * loading dialog. setData stores a QuickPayConfig, fills both lists, attaches one shared selection
 * listener to both, recreates the QuickPayPresenter and creates a QuickPayVipPresenter. Picking an
 * amount narrows the pay ways and clicking narrows the amounts. Each event is also forwarded to
 * listeners registered through addMoneyItemListener. pay() reads the current selection and sends
 * it to either the plain recharge path or one of three VIP purchase paths. The report methods log
 * events to StatisticsManager and EventTracker, partly on a background thread.
 */
package com.tormedex.view.recharge;

import helper.EventTracker;
import stats.StatisticsManager;

import com.tormedex.utils.BackgroundExecutor;

import presenter.BuyVipPresenter;
import ui.QuickPayCallback;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import presenter.QuickPayVipPresenter;
import presenter.QuickPayPresenter;

import com.aikan.R;
import com.tormedex.bean.SuperMoneyBean;
import com.tormedex.bean.SuperPayWayBean;
import com.tormedex.bean.VipOpenListBeanInfo;
import com.tormedex.bean.recharge.RechargeListBean;
import com.tormedex.bean.recharge.RechargeListBeanInfo;
import com.tormedex.bean.recharge.RechargeMoneyBean;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.dialog.DialogLoading;
import com.tormedex.pay.Listener;
import com.dz.module.common.ui.component.web.ObservableWebView;
import com.tormedex.AppContextHolder;
import com.torsario.netbean.PayLotOrderPageBeanInfo;
import com.torsario.netbean.PaySingleOrderBeanInfo;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import com.iss.db.BookDbHelper;
import util.WebViewInitializer;

import java.util.ArrayList;
import java.util.HashMap;

import quickpay.QuickPayConfig;

public class OrderQuickPayView extends FrameLayout {

    /**
     * Set through setHostActivity. It is returned to the presenter by viewCallback and read by
     * show/hideLoadingDialog, which dereference it, so it must be set before any loading dialog
     * call.
     */
    public IssActivity hostActivity;

    /**
     * Replaced on every setData call, and the previous instance is destroyed first; it is also
     * destroyed when the view leaves the window.
     */
    public QuickPayPresenter quickPayPresenter;

    public ObservableWebView webView;

    public OrderQuickPayMoneyView moneyView;

    public OrderQuickPayWayView payWayView;

    public TextView moreTextView;

    /**
     * Drives VIP purchases and auto-renew status checks, reporting back through presenterCallback;
     * created anew in each setData.
     */
    public QuickPayVipPresenter rechargePresenter;

    public DialogLoading loadingDialog;

    /**
     * Source label passed to the amount view and attached to every statistics event; the value "1"
     * also switches the presenter to source type 4.
     */
    public String payFrom = "1";

    /**
     * Holds the paySn given to the most recent payVip call, exposed through getBid.
     */
    public String bid;

    /**
     * Supplies both lists and the cross-filtering between amounts and pay ways; it stays null
     * until setData, so selection callbacks and payVip need setData to have run.
     */
    public QuickPayConfig payData;

    /**
     * External observers that receive every selection and click event after this view has
     * refreshed its own lists.
     */
    public ArrayList<OrderQuickPayMoneyView.MoneyItemListener> moneyItemListeners = new ArrayList();

    public OrderQuickPayView(Context context) {
        this(context, null);
    }

    public OrderQuickPayView(Context context, AttributeSet attr) {
        super(context, attr);
        init();
    }

    /**
     * Shared by the amount view and the pay-way view, so either view's events reach both branches
     * below.
     */
    public OrderQuickPayMoneyView.MoneyItemListener itemSelectListener = new OrderQuickPayMoneyView.MoneyItemListener() {

        @Override
        public void onItemSelected(Object data, int position) {
            // A null selection skips the refresh but is still forwarded to the external listeners.
            if (data != null) {
                refreshMoneyData();
            }
            if (moneyItemListeners != null) {
                for (OrderQuickPayMoneyView.MoneyItemListener listener : moneyItemListeners) {
                    if (listener != null) {
                        listener.onItemSelected(data, position);
                    }
                }
            }
        }

        @Override
        public void onItemClick(Object data, int position) {
            // Rebuilds the amount list from whichever pay way is currently selected, with no null
            // check on the click data.
            refreshPayWayData();
            if (moneyItemListeners != null) {
                for (OrderQuickPayMoneyView.MoneyItemListener listener : moneyItemListeners) {
                    if (listener != null) {
                        listener.onItemClick(data, position);
                    }
                }
            }
        }
    };

    /**
     * The order matters because initViews looks up children that only exist after inflation.
     */
    public final void init() {
        inflateLayout();
        initViews();
        afterInit();
    }

    public final void inflateLayout() {
        // attachToRoot true makes the layout's children children of this view, so the findViewById
        // calls in initViews resolve against it.
        LayoutInflater.from(getContext()).inflate(R.layout.view_order_quick_pay, this, true);
    }

    public final void initViews() {
        webView = findViewById(R.id.webview_wxzdkf);
        // Configures the web view before presenterCallback.loadUrl can load pages into it.
        WebViewInitializer.getInstance().initWebView(getContext(), webView);

        moreTextView = findViewById(R.id.tv_more);


        moneyView = findViewById(R.id.payMoneyView);
        payWayView = findViewById(R.id.payWayView);

        loadingDialog = new DialogLoading(getContext());
        // Neither back nor an outside touch closes the dialog, so it stays up until code dismisses
        // it during a payment.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setLoadingText(getContext().getString(R.string.dialog_isLoading));
    }

    public final void afterInit() {

    }

    /**
     * 刷新支付方式数据
     */
    public final void refreshMoneyData() {
        // Asks payData for the pay ways valid for the selected amount and replaces the pay-way
        // list with them.
        payWayView.setData(payData.getPayWaysByMoney(moneyView.getSelectedMoney()));
    }

    /**
     * 刷新金额数据
     */
    public final void refreshPayWayData() {
        // Asks payData for the amounts available under the selected pay way and replaces the
        // amount list with them.
        moneyView.setMoneyList(payData.getMoneysByPayWay(payWayView.getSelectedPayWay()));
    }

    public void setHostActivity(IssActivity activity) {
        this.hostActivity = activity;
    }

    /**
     * A null config returns at once and leaves any previous data, presenters and listeners in
     * place.
     */
    public void setData(QuickPayConfig data, String fromType) {
        if (data == null) {
            return;
        }
        payFrom = fromType;
        this.payData = data;
        moneyView.updateMoneyList(this.payData.getMoneyList(), payFrom);
        moneyView.setOnItemSelectedListener(itemSelectListener);

        payWayView.setPayWayList(this.payData.getPayWayList());
        payWayView.setOnItemSelectedListener(itemSelectListener);


        // Destroying the old presenter first keeps a repeated setData from leaving an earlier
        // presenter running alongside the new one.
        if (quickPayPresenter != null) {
            quickPayPresenter.destroy();
        }
        quickPayPresenter = new QuickPayPresenter(viewCallback);

        // Only the source "1" sets a source type; other sources keep the presenter's default.
        if ("1".equals(payFrom)) {
            quickPayPresenter.setSourceType(4);
        }

        // prepare, then initData, then requestData, in the order the presenter is driven here.
        quickPayPresenter.prepare();
        quickPayPresenter.initData();
        quickPayPresenter.requestData();

        // Created on every setData without disposing the earlier VIP presenter.
        rechargePresenter = new QuickPayVipPresenter(presenterCallback);

        // Logs the panel as shown each time data is set, tagged with the new payFrom.
        reportQuickPayShow();
    }

    /**
     * Overwritten on every pay call and handed to whichever presenter performs the payment.
     */
    public Listener payListener;

    /**
     * Set when the auto-renew path starts; the next time the window becomes visible it triggers
     * one order-status check and is cleared.
     */
    public boolean pendingVipCheck = false;


    /**
     * Removing before adding keeps a listener from being registered twice (by equals) and moves a
     * re-added one to the end of the notification order.
     */
    public void addMoneyItemListener(OrderQuickPayMoneyView.MoneyItemListener listener) {
        if (moneyItemListeners != null) {
            moneyItemListeners.remove(listener);
            moneyItemListeners.add(listener);
        }
    }

    public void setOnMoreMoneyClickListener(View.OnClickListener clickListener) {
        moreTextView.setOnClickListener(clickListener);
    }

    /**
     * Returns silently if either list has no selection. A VipOpenListBean selection goes to payVip
     * and a RechargeMoneyBean goes to payRecharge; any other type does nothing.
     */
    public void pay(Listener listener, String paySn) {
        payListener = listener;
        Object money = moneyView.getSelectedMoney();
        RechargeListBean payWay = payWayView.getSelectedPayWay();
        if (money == null || payWay == null) {
            return;
        }
        if (money instanceof VipOpenListBeanInfo.VipOpenListBean) {
            payVip((VipOpenListBeanInfo.VipOpenListBean) money, payWay, paySn);
        } else if (money instanceof RechargeMoneyBean) {
            payRecharge((RechargeMoneyBean) money, payWay);
        }
    }

    /**
     * The recharge is delegated to quickPayPresenter with only the amount and the stored listener,
     * and does nothing if setData has not run.
     */
    public final void payRecharge(RechargeMoneyBean moneyBean, RechargeListBean payWay) {
        if (quickPayPresenter != null) {
            quickPayPresenter.recharge(moneyBean, payListener);
        }
    }

    /**
     * Three paths. Auto-renew with wechat_sign_type 1 pays a SuperMoneyBean carrying the WeChat
     * SDK id. Auto-renew with any other sign type goes through payAutoRenew and marks a status
     * check as pending. A non-auto-renew plan pays a SuperMoneyBean without that id.
     */
    public final void payVip(VipOpenListBeanInfo.VipOpenListBean vipOpenListBean, RechargeListBean payWay, String paySn) {
        bid = paySn;
        if (vipOpenListBean.isAutoKf()) {
            if (vipOpenListBean.wechat_sign_type == 1) {
                if (payWayView != null) {
                    RechargeListBean payInfo = payWayView.getSelectedPayWay();
                    // The SuperMoneyBean for the selected pay way is filled in with the VIP plan's
                    // price, deadline and plan id before paying; no payment starts if it is null
                    // or has an empty type.
                    SuperMoneyBean superMoneyBean = payData.getSuperMoneyBean(payInfo);
                    if (superMoneyBean != null && !TextUtils.isEmpty(superMoneyBean.getType())) {
                        superMoneyBean.vip_price_id = vipOpenListBean.extend;
                        // The chained assignment gives price and vipPayNum the same plan price.
                        superMoneyBean.price = superMoneyBean.vipPayNum = vipOpenListBean.price;
                        superMoneyBean.deadline = vipOpenListBean.deadline;
                        superMoneyBean.plan_id = vipOpenListBean.planId;
                        superMoneyBean.id = vipOpenListBean.wechat_sdk_id;
                        superMoneyBean.vipType = "1";
                        superMoneyBean.setVipZdkf(true);
                        rechargePresenter.pay(superMoneyBean, payListener, paySn);
                    }
                }
            } else {
                // Set before leaving for the external auto-renew flow so that
                // onWindowVisibilityChanged can check the order when the user comes back.
                pendingVipCheck = true;
                rechargePresenter.payAutoRenew(vipOpenListBean, paySn, payListener);
            }
        } else {
            if (payWayView != null) {
                RechargeListBean payInfo = payWayView.getSelectedPayWay();
                SuperMoneyBean superMoneyBean = payData.getSuperMoneyBean(payInfo);
                if (superMoneyBean != null && !TextUtils.isEmpty(superMoneyBean.getType())) {
                    superMoneyBean.vip_price_id = vipOpenListBean.extend;
                    superMoneyBean.price = superMoneyBean.vipPayNum = vipOpenListBean.price;
                    superMoneyBean.deadline = vipOpenListBean.deadline;
                    superMoneyBean.plan_id = vipOpenListBean.planId;
                    superMoneyBean.vipType = "1";
                    // The only difference from the auto-renew WeChat branch is the false flag and
                    // the absence of the SDK id.
                    superMoneyBean.setVipZdkf(false);
                    rechargePresenter.pay(superMoneyBean, payListener, paySn);
                }
            }
        }
    }

    /**
     * Callback handed to QuickPayPresenter. It supplies only the context and the host activity;
     * every other method is empty, and the queries return 0, false or null.
     */
    public BuyVipPresenter viewCallback = new BuyVipPresenter() {
        @Override
        public void saveAutoOrderSetting() {

        }

        @Override
        public void showMessage(String message) {

        }


        @Override
        public void intentToTwoLevelPage(RechargeListBean rechargeListBean) {

        }

        @Override
        public void referencePay() {

        }

        @Override
        public void setVipOpenTopInfo(VipOpenListBeanInfo.VipOpenListBean vipOpenListBean) {

        }

        @Override
        public Context getContext() {
            return OrderQuickPayView.this.getContext();
        }

        @Override
        public void setNetErrorShow() {

        }

        @Override
        public void setRechargeList(RechargeListBeanInfo rechargeListBeanInfo) {

        }

        @Override
        public void referenceSelectVip(RechargeMoneyBean rechargeMoneyBean) {

        }

        @Override
        public void removeMoneyBean(RechargeMoneyBean rechargeMoneyBean) {

        }

        @Override
        public void referenceSelectMoneyView(RechargeMoneyBean bean) {

        }

        @Override
        public void setLotteryTitle(String title) {

        }

        @Override
        public int getRechargeLotteryType() {
            return 0;
        }

        @Override
        public void lotteryFailed() {

        }

        @Override
        public void setInfoViewStatus(int visible) {

        }

        @Override
        public void setPackOrderInfoView(String priceTip, String priceAll, String contain, String had) {

        }

        @Override
        public void setLotOrderViewInfos(String[] datas) {

        }

        @Override
        public void setRequestDataSuccess() {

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
        public String getLogCouponStatus() {
            return null;
        }

        @Override
        public String getTagName() {
            return null;
        }

        @Override
        public void buttonRecharge(RechargeMoneyBean rechargeMoneyBean) {

        }

        @Override
        public String getSelectedPayWayId() {
            return null;
        }

        @Override
        public void showDialog(CharSequence msg) {

        }

        @Override
        public void showDialog() {

        }

        @Override
        public void showDialogByType(int type) {

        }

        @Override
        public void showDialogByType(int type, CharSequence msg) {

        }

        @Override
        public void dissMissDialog() {

        }

        @Override
        public void setLotteryOrderInfo(HashMap<String, String> infoMap) {

        }

        @Override
        public void referenceSelectPaywayView(RechargeListBean rechargeListBean) {

        }

        @Override
        public void setPayInfoSaveMoney(RechargeMoneyBean moneyBean) {

        }

        @Override
        public void referenceCouponView(RechargeMoneyBean rechargeMoneyBean) {

        }

        @Override
        public String getSelectCouponId() {
            return null;
        }

        @Override
        public void closedCurrentPage() {

        }

        @Override
        public RechargeMoneyBean getSelectMoneyBean() {
            return null;
        }

        @Override
        public void showMessage(int msgId) {

        }

        @Override
        public void finishActivity() {

        }

        @Override
        public void finishActivityNoAnim() {

        }

        @Override
        public IssActivity getHostActivity() {
            return hostActivity;
        }

        @Override
        public RechargeMoneyBean checkCustomMoneyExit(int num) {
            return null;
        }

        /**
         * 添加到书架
         */
        @Override
        public void addFreeBookToShelf() {

        }
    };


    /**
     * Callback for QuickPayVipPresenter. It loads URLs into the embedded web view, toggles this
     * view's loading dialog, and forwards dialogs and messages to the host when the host is an
     * IssActivity.
     */
    public QuickPayCallback presenterCallback = new QuickPayCallback() {

        @Override
        public void setSuperPayWay(SuperPayWayBean superPayWayBean) {

        }

        @Override
        public void setVipOpenBean(VipOpenListBeanInfo.VipOpenListBean vipOpenListBean) {

        }

        @Override
        public void setSelection(int type) {

        }

        @Override
        public void setSuperMoney(SuperMoneyBean superMoneyBean) {

        }

        @Override
        public SuperMoneyBean getSuperMoney() {
            return null;
        }

        @Override
        public void setVipOpenData(VipOpenListBeanInfo vipOpenListBeanInfo) {

        }

        @Override
        public String getTagName() {
            return "QuickPayView";
        }

        @Override
        public void loadUrl(String url) {
            if (webView != null) {
                ObservableWebView view = webView;
                view.loadUrl(url);
                // After loading, the URL is also reported to the Sensors Data SDK for the same web
                // view.
                SensorsDataAutoTrackHelper.loadUrl2(view, url);
            }
        }

        @Override
        public Context getContext() {
            return OrderQuickPayView.this.getContext();
        }

        @Override
        public Activity getHostActivity() {
            // Casts the view's context, so this view must be inflated with an Activity context or
            // the cast throws.
            return (Activity) getContext();
        }

        @Override
        public void showLoaddingDialog() {
            OrderQuickPayView.this.showLoadingDialog();
        }

        @Override
        public void hideLoaddingDialog() {
            OrderQuickPayView.this.hideLoadingDialog();
        }

        @Override
        public void showDataError(String msg) {

        }

        @Override
        public void showLoadProgress() {

        }

        @Override
        public void dissLoadProgress() {

        }

        @Override
        public void showDialog() {
            Activity activity = getHostActivity();
            // Hosts that are not an IssActivity silently drop the dialog request; the same check
            // guards each forwarding method below.
            if (activity != null && activity instanceof IssActivity) {
                ((IssActivity) activity).showDialog();
            }
        }

        @Override
        public void showDialogByType(int type) {
            Activity activity = getHostActivity();
            if (activity != null && activity instanceof IssActivity) {
                ((IssActivity) activity).showDialogByType(type);
            }
        }

        @Override
        public void showDialog(CharSequence msg) {
            Activity activity = getHostActivity();
            if (activity != null && activity instanceof IssActivity) {
                ((IssActivity) activity).showDialog(msg);
            }
        }

        @Override
        public void showDialogByType(int type, CharSequence msg) {
            Activity activity = getHostActivity();
            if (activity != null && activity instanceof IssActivity) {
                ((IssActivity) activity).showDialogByType(type, msg);
            }
        }

        @Override
        public void dissMissDialog() {
            Activity activity = getHostActivity();
            if (activity != null && activity instanceof IssActivity) {
                ((IssActivity) activity).dissMissDialog();
            }
        }

        @Override
        public void showMessage(int msgId) {
            Activity activity = getHostActivity();
            if (activity != null && activity instanceof IssActivity) {
                ((IssActivity) activity).showMessage(msgId);
            }
        }


        @Override
        public void showMessage(String str) {
            Activity activity = getHostActivity();
            if (activity != null && activity instanceof IssActivity) {
                ((IssActivity) activity).showMessage(str);
            }
        }

        @Override
        public void finishActivity() {

        }
    };


    public void reportMoreRecharge() {
        // The report methods share the "quick_pay" category and tag events with the current
        // payFrom.
        StatisticsManager.getInstance().logEvent("quick_pay", "more_recharge", payFrom, null, null);
    }

    public void reportQuickPayShow() {
        StatisticsManager.getInstance().logEvent("quick_pay", "quick_pay_show", payFrom, null, null);
    }

    public void reportOrderPay() {
        StatisticsManager.getInstance().logEvent("quick_pay", "order_pay", payFrom, null, null);
    }

    public void reportOrder(PaySingleOrderBeanInfo info) {
        if (info != null && info.orderPage != null) {
            // The VIP discount is reported as the price when it is non-empty; for example,
            // vipDiscount "" with price "30" reports "30".
            EventTracker.trackSingleOrder(info.bookId, info.orderPage.chapterId,
                    info.orderPage.vouchers + "", info.orderPage.remain + "",
                    TextUtils.isEmpty(info.orderPage.vipDiscount) ? info.orderPage.price : info.orderPage.vipDiscount,
                    info.orderPage.actionTips, "order");
        }
    }

    /**
     * Logs the recharge statistic synchronously, then does the book and catalog database lookups
     * on a background thread before tracking the lot order.
     */
    public void reportLottery(boolean moneyEnough, boolean prossenable, PayLotOrderPageBeanInfo orderPage, PayLotOrderPageBeanInfo.LotOrderBean lotOrder) {

        HashMap mapStat = new HashMap();
        // Booleans are sent as 1 or 0, so moneyEnough true and prossenable false give
        // money_enough=1, action=0.
        mapStat.put("money_enough", moneyEnough ? 1 : 0);
        mapStat.put("action", prossenable ? 1 : 0);
        StatisticsManager.getInstance().logEvent("quick_pay", "quick_pay_recharge", payFrom, mapStat, null);

        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {

                if (orderPage != null && lotOrder != null) {
                    BookInfo bookInfo = BookDbHelper.findBookInfo(AppContextHolder.getContext(), orderPage.bookId);
                    if (bookInfo == null) {
                        // A book missing from the database ends the task without tracking
                        // anything.
                        return;
                    }
                    // The catalog row for the order's start chapter supplies the chapter id; if it
                    // is absent, the book's current catalog id is used instead.
                    CatelogInfo catelogInfo = BookDbHelper.getCatalog(AppContextHolder.getContext(), bookInfo.bookid, orderPage.startChapter);
                    String catelogId = bookInfo.currentCatelogId;
                    if (catelogInfo != null) {
                        catelogId = catelogInfo.catelogid;
                    }

                    EventTracker.trackLotOrder(bookInfo.bookid, catelogId, "" + orderPage.vouchers, "" + orderPage.remain, lotOrder.discountPrice, lotOrder.actionTips);
                }
            }
        });
    }

    public void reportQuickPay(boolean moneyEnough, boolean prossenable, PaySingleOrderBeanInfo orderPage) {
        HashMap mapStat = new HashMap();
        mapStat.put("money_enough", moneyEnough ? 1 : 0);
        mapStat.put("action", prossenable ? 1 : 0);
        StatisticsManager.getInstance().logEvent("quick_pay", "quick_pay_recharge", payFrom, mapStat, null);


        if (orderPage != null && orderPage.orderPage != null) {
            EventTracker.trackSingleOrder(orderPage.bookId, orderPage.orderPage.chapterId,
                    orderPage.orderPage.vouchers + "", orderPage.orderPage.remain + "",
                    TextUtils.isEmpty(orderPage.orderPage.vipDiscount) ? orderPage.orderPage.price : orderPage.orderPage.vipDiscount,
                    orderPage.orderPage.actionTips, "order");
        }
    }


    /**
     * Performs only the background lot-order tracking that reportLottery does, without the
     * quick_pay_recharge statistic.
     */
    public void payLottery(PayLotOrderPageBeanInfo orderPage, PayLotOrderPageBeanInfo.LotOrderBean lotOrder) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (orderPage == null || lotOrder == null) {
                    return;
                }
                BookInfo bookInfo = BookDbHelper.findBookInfo(AppContextHolder.getContext(), orderPage.bookId);
                if (bookInfo == null) {
                    return;
                }
                CatelogInfo catelogInfo = BookDbHelper.getCatalog(AppContextHolder.getContext(), bookInfo.bookid, orderPage.startChapter);
                String catelogId = bookInfo.currentCatelogId;
                if (catelogInfo != null) {
                    catelogId = catelogInfo.catelogid;
                }
                EventTracker.trackLotOrder(bookInfo.bookid, catelogId, "" + orderPage.vouchers, "" + orderPage.remain, lotOrder.discountPrice, lotOrder.actionTips);
            }
        });
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // Skips the dismiss while the host activity is finishing; this assumes hostActivity
            // was set.
            if (getHostActivity().isFinishing()) {
                return;
            }
            loadingDialog.dismiss();
        }
    }

    public void showLoadingDialog() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            // Showing a dialog on a finishing activity is avoided the same way.
            if (getHostActivity().isFinishing()) {
                return;
            }
            loadingDialog.show();
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only a change to VISIBLE with a pending auto-renew triggers the order check.
        if (visibility == VISIBLE && pendingVipCheck) {
            resumeVipCheck();
        }
    }

    public void resumeVipCheck() {
        if (pendingVipCheck && rechargePresenter != null) {
            // The flag is cleared after the request, so each auto-renew attempt gets at most one
            // status check.
            rechargePresenter.checkOrderStatus(false, rechargePresenter.getOrderInfo(), loadingDialog);
            pendingVipCheck = false;
        }
    }

    /**
     * Returns price_cur for a VIP plan, payMoney as text for a recharge amount, and "" when
     * nothing of either type is selected.
     */
    public String getSelectedMoneyValue() {
        if (moneyView != null) {
            Object object = moneyView.getSelectedMoney();
            if (object != null) {
                if (object instanceof VipOpenListBeanInfo.VipOpenListBean) {
                    return ((VipOpenListBeanInfo.VipOpenListBean) object).price_cur;
                } else if (object instanceof RechargeMoneyBean) {
                    return ((RechargeMoneyBean) object).payMoney + "";
                }
            }
        }
        return "";
    }

    public String getBid() {
        return bid;
    }

    public IssActivity getHostActivity() {
        return hostActivity;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the presenter's work once the view is detached; the VIP presenter is left as is.
        if (quickPayPresenter != null) {
            quickPayPresenter.destroy();
        }
    }
}
