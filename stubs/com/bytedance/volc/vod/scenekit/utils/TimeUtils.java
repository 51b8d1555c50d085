// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// a position in milliseconds as mm:ss (h:mm:ss from an hour on).
package com.bytedance.volc.vod.scenekit.utils;

import java.util.Locale;

public class TimeUtils {
    public static String time2String(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long h = seconds / 3600, m = seconds / 60 % 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
