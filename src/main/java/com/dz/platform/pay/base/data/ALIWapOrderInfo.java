package com.dz.platform.pay.base.data;

/**
 * 支付宝 H5 支付参数（dd400）
 */
public class ALIWapOrderInfo extends PayOrderInfo {
    public String dpAction;

    @Override
    public boolean isAvailable() {
        return notEmpty(dpAction);
    }
}
