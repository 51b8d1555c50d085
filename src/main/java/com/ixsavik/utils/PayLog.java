package com.ixsavik.utils;

import com.dz.foundation.base.utils.LogUtil;

/**
 * The pay layer's log lines, written through the app's logger under one tag.
 */
public final class PayLog {

    private static final String TAG = "PayLog";

    private PayLog() {
    }

    public static void debug(String msg) {
        LogUtil.d(TAG, msg);
    }

    public static void info(String msg) {
        LogUtil.d(TAG, msg);
    }

    public static void error(Throwable e) {
        LogUtil.printStackTrace(e);
    }
}
