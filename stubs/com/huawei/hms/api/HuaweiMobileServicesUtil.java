// Stand-in for Huawei Mobile Services (HMS Core; not served by Maven Central). This machine has
// no HMS Core, so the answer is "service missing" (1) until a test hands HmsInstanceId a token;
// 0 means available.
package com.huawei.hms.api;

import android.content.Context;

import com.huawei.hms.aaid.HmsInstanceId;

public class HuaweiMobileServicesUtil {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    public static int isHuaweiMobileServicesAvailable(Context context, int minVersion) {
        return HmsInstanceId.hasToken() ? SUCCESS : SERVICE_MISSING;
    }
}
