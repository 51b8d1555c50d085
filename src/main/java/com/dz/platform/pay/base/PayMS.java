package com.dz.platform.pay.base;

/**
 * 支付通道的旧名，取 {@link PayChannel} 的实现
 */
public interface PayMS extends PayChannel {
    static PayChannel get() {
        return PayChannel.get();
    }
}
