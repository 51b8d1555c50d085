package com.dz.platform.pay.base;

/**
 * 支付流程：支付页拉起后下单并拉起支付，回到支付页时查询订单，离开时拦截查询。
 * 支付页调用 startPay/onResume/onPause/onPayFail，业务方复写其中一组回调。
 */
public interface PayTaskHandler {
    default void startPay(PayView payView) {
        onRequestOrder(payView);
        onPayUiAttached(payView);
    }

    default void onResume(PayView payView) {
        onQueryOrder(payView);
        onPayUiStart(payView);
    }

    default void onPause() {
        checkToInterceptQueryTask();
        onInterceptCheck();
    }

    default void onPayFail(PayUi payUi, String msg) {
        if (payUi instanceof PayView) onPayError((PayView) payUi, msg);
    }

    default void onRequestOrder(PayUi payUi) {
    }

    default void onQueryOrder(PayUi payUi) {
    }

    default void checkToInterceptQueryTask() {
    }

    default void onPayUiAttached(PayView payView) {
    }

    default void onPayUiStart(PayView payView) {
    }

    default void onPayError(PayView payView, String msg) {
    }

    default void onInterceptCheck() {
    }
}
