package com.dz.platform.pay.base.data;

import java.io.Serializable;

/**
 * 下单返回的某一支付方式的拉起参数
 */
public abstract class PayOrderInfo implements Serializable {
    // 无法拉起时给用户的提示
    public String tipText;

    public abstract boolean isAvailable();

    static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
