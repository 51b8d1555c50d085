package com.dz.platform.pay.base;

/**
 * 支付页面（PayCoreActivity）
 */
public interface PayView extends PayUi {
    void setLoadViewDisplayStatus(boolean visible);
}
