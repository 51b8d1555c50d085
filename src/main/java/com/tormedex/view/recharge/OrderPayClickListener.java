/*
 * Handles a tap on the order panel's confirm button. It reads order and activity info stored on
 * OrderSingleChapterV3View, saves action text, logs a statistics event, starts a payment whose
 * outcome goes to OrderPayCallback when a presenter exists, then logs an order-click event with
 * the time spent on the panel.
 */
package com.tormedex.view.recharge;

import helper.EventTracker;
import stats.StatisticsManager;

import android.app.Activity;
import android.view.View;

import presenter.OrderPresenter;

import utils.OrderPayHelper;
import com.tormedex.utils.ScreenUtils;
import helper.UserManager;

/**
 * 订购按钮点击
 */

public class OrderPayClickListener implements View.OnClickListener {
    public final OrderSingleChapterV3View orderView;
    public final OrderPresenter presenter;

    public OrderPayClickListener(OrderSingleChapterV3View orderView, OrderPresenter presenter) {
        this.orderView = orderView;
        this.presenter = presenter;
    }
    @Override
    public void onClick(View v) {
        // Without order info from setData nothing is paid or logged, since every later step
        // dereferences it.
        if (OrderSingleChapterV3View.getOrderInfo(orderView) == null) {
            return;
        }

        UserManager.getInstance().saveActionText(OrderSingleChapterV3View.getOrderConfirmView(orderView).getText().toString());

        StatisticsManager.getInstance().logEvent("dgdz", "dg_action_btn", "", null, "");

        // With no presenter the payment is skipped, but the action text and click logging below
        // still run.
        if(presenter != null){
            OrderPayHelper orderPayHelper = new OrderPayHelper();
            // The context is cast to Activity, so the panel must live in an Activity; the callback
            // keeps this listener to reach the presenter and panel on success.
            orderPayHelper.startPay((Activity) orderView.getContext(),
                    OrderSingleChapterV3View.getOrderInfo(orderView).bookId,
                    OrderSingleChapterV3View.getActivityInfo(orderView).amount,
                    OrderSingleChapterV3View.getActivityInfo(orderView).type,
                    OrderSingleChapterV3View.getActivityInfo(orderView).id,
                    new OrderPayCallback(this));
        }

        UserManager.getInstance().saveActionText(OrderSingleChapterV3View.getButtonText(orderView));
        if (OrderSingleChapterV3View.getOrderInfo(orderView).orderPage != null) {
            // stayMillis holds a start timestamp and is replaced by the elapsed time only for
            // logging, e.g. stored 1000 and now 4000 logs 3000, then it is reset to the current
            // time.
            OrderSingleChapterV3View.setStayMillis(orderView, System.currentTimeMillis() - OrderSingleChapterV3View.getStayMillis(orderView));
            EventTracker.logOrderClick(OrderSingleChapterV3View.getOrderInfo(orderView).bookId, OrderSingleChapterV3View.getOrderInfo(orderView).orderPage.bookName, OrderSingleChapterV3View.getOrderInfo(orderView).orderPage.chapterId,
                    OrderSingleChapterV3View.getOrderInfo(orderView).orderPage.chapterName, "", ScreenUtils.getPageSource(), ScreenUtils.getPageType(), "单章订购",
                    OrderSingleChapterV3View.getPriceText(orderView), OrderSingleChapterV3View.getOrderInfo(orderView).orderPage.vouchers, OrderSingleChapterV3View.getOrderInfo(orderView).orderPage.remain, OrderSingleChapterV3View.getStayMillis(orderView), OrderSingleChapterV3View.getAutoOrderCheckBox(orderView).isChecked(), OrderSingleChapterV3View.getButtonText(orderView),
                    OrderSingleChapterV3View.getVipDiscountTipsView(orderView).getText().toString(), "", "");

            OrderSingleChapterV3View.setStayMillis(orderView, System.currentTimeMillis());
        }
    }
}
