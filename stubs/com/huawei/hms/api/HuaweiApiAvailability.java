// Stand-in for Huawei Mobile Services (HMS Core; not served by Maven Central).
package com.huawei.hms.api;

public class HuaweiApiAvailability {
    /** The HMS Core version this app is built against. */
    public static int getServicesVersionCode() {
        return 60000000;
    }
}
