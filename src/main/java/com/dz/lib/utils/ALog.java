/*
 * Forwards each older-style log call to LogUtil and keeps no state of its own, so renaming or
 * removing a member here only breaks its old callers. Most names land on LogUtil.d, i, w or e by
 * level, and every Throwable method goes to printStackTrace.
 */
package com.dz.lib.utils;

import com.dz.foundation.base.utils.LogUtil;

/**
 * The older pages' log: each line is handed on to the app's {@link LogUtil}.
 * Members are the ones the older callers use.
 */
public final class ALog {

    /**
     * Private, because the class is only a set of static entry points.
     */
    private ALog() {
    }

    public static boolean isDebugMode() {
        return LogUtil.isDebug();
    }

    public static void d(Object msg) {
        LogUtil.d(msg);
    }

    public static void debug(Object msg) {
        LogUtil.d(msg);
    }

    public static void debug(String tag, Object msg) {
        LogUtil.d(tag, msg);
    }

    public static void log(Object msg) {
        // log goes to LogUtil's own log method rather than to d, so its output follows LogUtil.log
        // and not the debug path.
        LogUtil.log(msg);
    }

    public static void log(String tag, Object msg) {
        LogUtil.log(tag, msg);
    }

    public static void logTag(String tag, Object msg) {
        LogUtil.d(tag, msg);
    }

    public static void logWithTag(String tag, Object msg) {
        LogUtil.d(tag, msg);
    }

    public static void print(Object msg) {
        LogUtil.d(msg);
    }

    public static void print(String tag, Object msg) {
        // The tagged print goes to LogUtil.print, while the untagged print goes to LogUtil.d, so
        // swapping one for the other changes which LogUtil path handles the line.
        LogUtil.print(tag, msg);
    }

    public static void trace(Object msg) {
        LogUtil.d(msg);
    }

    public static void trace(String tag, Object msg) {
        LogUtil.d(tag, msg);
    }

    public static void verbose(Object msg) {
        LogUtil.d(msg);
    }

    public static void i(Object msg) {
        LogUtil.i(msg);
    }

    public static void info(Object msg) {
        LogUtil.i(msg);
    }

    public static void w(Object msg) {
        LogUtil.w(msg);
    }

    public static void warn(Object msg) {
        LogUtil.w(msg);
    }

    public static void error(Object msg) {
        LogUtil.e(msg);
    }

    public static void logError(Object msg) {
        LogUtil.e(msg);
    }

    public static void printStackTrace(Throwable e) {
        LogUtil.printStackTrace(e);
    }

    public static void printException(Throwable e) {
        LogUtil.printStackTrace(e);
    }

    public static void logException(Throwable e) {
        LogUtil.printStackTrace(e);
    }
}
