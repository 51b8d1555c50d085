package com.dz.platform.pay.base.data;

/**
 * 微信 App 支付参数（dd100）
 */
public class WxOrderInfo extends PayOrderInfo {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String extData;
    public String sign;

    @Override
    public boolean isAvailable() {
        return notEmpty(appId) && notEmpty(prepayId);
    }
}
