/*
 * Gives a clock anchored to a server time: after a sync it adds the elapsed time since then, and
 * before any sync it returns the device clock.
 */
package com.dz.module.base.utils;

import android.os.SystemClock;

public class SystemTimeUtils {

    private static long lastElapsedRealtime;
    private static long lastServerTime;

    /**
     * @return 经过校准后的时间
     */
    public static long currentTimeMills() {
        if (lastServerTime == 0) {
            return System.currentTimeMillis();
        }
        // Example: a sync with 1,000,000 at elapsed 5,000, then a read at elapsed 8,000, returns
        // 1,003,000. elapsedRealtime is unaffected by changes to the device clock.
        long upTimeDiff = SystemClock.elapsedRealtime() - lastElapsedRealtime;
        return lastServerTime + upTimeDiff;
    }

    /**
     * 初始化服务器时间
     * @param lastServerTime 服务器获取的时间
     */
    public static void synchronizingServerTime(long lastServerTime) {
        SystemTimeUtils.lastServerTime = lastServerTime;
        lastElapsedRealtime = SystemClock.elapsedRealtime();
    }
}
