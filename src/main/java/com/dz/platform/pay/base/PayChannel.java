package com.dz.platform.pay.base;

import com.dz.foundation.base.service.DzServiceManager;
import com.dz.platform.pay.base.data.PayRequestInfo;

/**
 * 支付通道：打开支付页，由 handler 驱动下单、拉起支付和查询
 */
public interface PayChannel {
    static PayChannel get() {
        return DzServiceManager.INSTANCE.getService(PayChannel.class);
    }

    boolean isAvailable();

    void pay(PayRequestInfo info, PayTaskHandler handler);

    default void startPay(PayRequestInfo info, PayTaskHandler handler) {
        pay(info, handler);
    }
}
