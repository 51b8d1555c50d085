package com.dz.platform.pay.base.data;

import java.io.Serializable;

/**
 * 订单查询结果，status 为 1 表示已支付
 */
public class OrderResult implements Serializable {
    private int status;
    private String tip;

    public boolean isSuccess() {
        return status == 1;
    }

    public String getTip() {
        return tip;
    }
}
