package com.dz.platform.pay.base.data;

import java.io.Serializable;

/**
 * 下单结果：订单号、支付方式（descId）及该方式的拉起参数
 */
public class OrderInfo implements Serializable {
    public String orderNum;
    public String descId;
    public String msg;
    // 支付结果查询的超时秒数
    public Long time;
    // 1：支付失败时弹挽留
    public Integer pfPop;

    public WxOrderInfo wxOrderInfo;
    public WxWapOrderInfo wxWapOrderInfo;
    public AliOrderInfo aliOrderInfo;
    public ALIWapOrderInfo aliWapOrderInfo;

    public boolean isAvailable() {
        return orderNum != null && !orderNum.isEmpty();
    }

    /**
     * descId 对应支付方式的参数，未知方式为 null
     */
    public PayOrderInfo getPayOrderInfo() {
        if (descId == null) return null;
        switch (descId) {
            case "dd100":
                return wxOrderInfo;
            case "dd200":
                return wxWapOrderInfo;
            case "dd300":
                return aliOrderInfo;
            case "dd400":
                return aliWapOrderInfo;
            default:
                return null;
        }
    }
}
