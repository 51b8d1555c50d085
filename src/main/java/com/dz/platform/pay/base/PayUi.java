package com.dz.platform.pay.base;

import android.app.Activity;

/**
 * 支付过程中承载 loading 的页面
 */
public interface PayUi {
    Activity getActivity();

    String getUiIds();

    void close();

    void showLoading();

    void dismissLoading();
}
