/*
 * Holds one process-wide app configuration in a static singleton: init stores it once, and
 * getAppInfo returns it only after init has run, throwing otherwise.
 */
package com.baidu.oauth.sdk.auth;

import android.text.TextUtils;

/**
 * 核心类
 */
public class BdSdk {

    public static AppInfo getAppInfo() {
        checkInit();
        return instance.appInfo;
    }

    public static void init(AppInfo info) {
        // A second init call is ignored, so the first valid AppInfo stays in force.
        if (instance.initialized) {
            return;
        }
        // Null info or an empty app key or redirect URI throws before any state is set.
        if (info == null || TextUtils.isEmpty(info.getAppKey()) || TextUtils.isEmpty(info.getRedirectUri()))
            throw new RuntimeException("please set right app info (appKey,redirect");
        instance.appInfo = info;
        instance.initialized = true;
    }

    public static void checkInit() {
        if (!instance.initialized) {
            throw new RuntimeException("bd sdk was not initall! please use: BdSdk.init() in your app Application or your main Activity. when you want to use bd sdk function, make sure call BdSdk.init() before this function");
        }
    }

    public static BdSdk instance = new BdSdk();

    public boolean initialized = false;
    public AppInfo appInfo;
}
