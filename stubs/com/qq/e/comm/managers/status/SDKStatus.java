package com.qq.e.comm.managers.status;

/**
 * Stand-in for the Tencent GDT ad SDK (not served by any registry): the SDK's version.
 */
public final class SDKStatus {
    private SDKStatus() {
    }

    public static String getIntegrationSDKVersion() {
        return "stand-in";
    }
}
