// Stand-in for the OPPO (HeyTap) push SDK (not served by Maven Central). This machine has no
// HeyTap push service: push is unsupported and register reports an error, unless a test calls
// setRegisterIdForTest, after which register hands that id to the callback.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    private static String registerId;
    private static boolean initialized;

    /** Test hook: the register id the push service would issue. */
    public static void setRegisterIdForTest(String id) {
        registerId = id;
    }

    public static void init(Context context, boolean debug) {
        initialized = true;
    }

    public static boolean isSupportPush(Context context) {
        return registerId != null;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (callback == null) return;
        String pkg = context.getPackageName();
        if (!initialized || registerId == null) {
            callback.onError(-1, "push service not available", pkg, pkg);
        } else if (appKey == null || appKey.isEmpty()) {
            callback.onError(-2, "app key missing", pkg, pkg);
        } else {
            callback.onRegister(0, registerId, pkg, pkg);
        }
    }
}
