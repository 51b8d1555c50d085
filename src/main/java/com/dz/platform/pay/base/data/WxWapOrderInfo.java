package com.dz.platform.pay.base.data;

/**
 * 微信 H5 支付参数（dd200）
 */
public class WxWapOrderInfo extends PayOrderInfo {
    public String dpAction;
    public String referer;

    @Override
    public boolean isAvailable() {
        return notEmpty(dpAction);
    }
}
