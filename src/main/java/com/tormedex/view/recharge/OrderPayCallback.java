/*
 * Receives the result of a payment started by OrderPayClickListener: on success it has that
 * listener's presenter confirm the order with the panel's order info and auto-order checkbox
 * state, and on error it may show a toast.
 */
package com.tormedex.view.recharge;

import utils.OrderPayHelper;

import java.util.Map;

import com.dz.platform.common.toast.ToastUtil;

/**
 * 订购弹窗支付回调
 */
public class OrderPayCallback implements OrderPayHelper.PayCallback {
    public final OrderPayClickListener clickListener;

    public OrderPayCallback(OrderPayClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess() {
        clickListener.presenter.confirmOrder(OrderSingleChapterV3View.getOrderInfo(clickListener.orderView), OrderSingleChapterV3View.getAutoOrderCheckBox(clickListener.orderView).isChecked());
    }

    @Override
    public void onError(Map ext) {
        // The toast appears only when the result map carries an "errdes" entry; otherwise the
        // error passes silently.
        Object errorDes = ext.get("errdes");
        if (errorDes != null) {
            ToastUtil.show(errorDes.toString());
        }
    }
}
