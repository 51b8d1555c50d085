package com.tencent.mobileqq.openpay.api;

import android.content.Intent;

/** Stand-in for the QQ wallet SDK (not served): reads the pay result an intent carries. */
public interface IOpenApi {

    boolean handleIntent(Intent intent, IOpenApiListener listener);
}
