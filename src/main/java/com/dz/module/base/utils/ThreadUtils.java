/*
 * Compares the calling thread's Looper with the main Looper.
 */
package com.dz.module.base.utils;

import android.os.Looper;

public class ThreadUtils {

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
