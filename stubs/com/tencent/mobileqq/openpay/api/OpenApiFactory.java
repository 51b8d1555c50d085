package com.tencent.mobileqq.openpay.api;

import android.content.Context;
import android.content.Intent;

import com.tencent.mobileqq.openpay.data.pay.PayResponse;

/**
 * Stand-in for the QQ wallet SDK (not served; there is no QQ wallet here). The result an intent carries is unpaid:
 * {@link PayResponse#retCode} is the intent's {@link #EXTRA_RET_CODE}, -1 (not paid) when it has none, so only a
 * caller that puts 0 there (a test) makes a payment succeed.
 */
public final class OpenApiFactory {

    public static final String EXTRA_RET_CODE = "qqpay_ret_code";
    public static final String EXTRA_SERIAL_NUMBER = "qqpay_serial_number";

    private OpenApiFactory() {
    }

    public static IOpenApi getInstance(Context context, String appId) {
        return (intent, listener) -> {
            if (intent == null || listener == null) {
                return false;
            }
            PayResponse response = new PayResponse();
            response.apiName = "pay";
            response.retCode = intent.getIntExtra(EXTRA_RET_CODE, -1);
            response.retMsg = response.isSuccess() ? "" : "not paid";
            response.serialNumber = intent.getStringExtra(EXTRA_SERIAL_NUMBER);
            listener.onOpenResponse(response);
            return true;
        };
    }
}
