package com.dz.platform.pay.base.service;

import android.app.Activity;

import com.dz.platform.pay.base.PayCallback;
import com.dz.platform.pay.base.data.PayOrderInfo;

/**
 * 一种支付方式的实现：拉起支付，失败时回调 callback
 */
public interface PayTaskCallback<T extends PayOrderInfo> {
    boolean isAvailable();

    default void pay(Activity activity, PayOrderInfo orderInfo, PayCallback callback) {
        doPay(activity, orderInfo, callback);
    }

    default void doPay(Activity activity, PayOrderInfo orderInfo, PayCallback callback) {
    }
}
