package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu mobads SDK (not served by any registry): its version.
 */
public class AdSettings {
    public static String getSDKVersion() {
        return "standin";
    }
}
