package com.dz.platform.pay.base.data;

/**
 * 支付宝 App 支付参数（dd300）
 */
public class AliOrderInfo extends PayOrderInfo {
    public String orderInfo;

    @Override
    public boolean isAvailable() {
        return notEmpty(orderInfo);
    }
}
