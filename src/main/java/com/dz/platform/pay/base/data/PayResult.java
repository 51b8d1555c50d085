package com.dz.platform.pay.base.data;

import java.io.Serializable;

/**
 * 支付结果。resultCode：1 成功，2 失败，5 查询超时
 */
public class PayResult implements Serializable {
    public int resultCode;
    public String message;
    public OrderInfo orderInfo;
    public OrderResult orderResult;

    public PayResult(int resultCode, String message) {
        this.resultCode = resultCode;
        this.message = message;
    }

    public boolean isSuccess() {
        return resultCode == 1;
    }
}
