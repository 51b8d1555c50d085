package com.qq.e.ads.nativ;

/**
 * Stand-in for the Tencent GDT ad SDK (not served by any registry): the app details of an app ad.
 */
public class AppMiitInfo {
    private final String appName;

    public AppMiitInfo(String appName) {
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }
}
