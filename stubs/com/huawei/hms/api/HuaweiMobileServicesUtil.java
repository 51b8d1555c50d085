// Stand-in for Huawei Mobile Services (HMS Core; not served by Maven Central). This machine has
// no HMS Core, so the answer is "service missing" (1); 0 would mean available.
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiMobileServicesUtil {
    public static final int SERVICE_MISSING = 1;

    public static int isHuaweiMobileServicesAvailable(Context context, int minVersion) {
        return SERVICE_MISSING;
    }
}
