/*
 * Debounces clicks by remembering, per tag, the time of the last call, with one shared default tag
 * for callers that do not pass one.
 */
package com.dz.module.base.utils;

import java.util.HashMap;

/**
 * 防止点击事件被连续执行
 */
public class NoDoubleClickUtils {
    private static final int SPACE_TIME = 500;
    private static HashMap<String, Long> lastTimeMap = new HashMap<>();

    private static String GLOBAL_TAG = NoDoubleClickUtils.class.getName();

    /**
     * 清空所有记录
     */
    public static void clear() {
        lastTimeMap.clear();
    }

    /**
     * 是否是快速点击;使用全局标志
     */
    public static synchronized boolean isDoubleClick() {
        return isDoubleClick(GLOBAL_TAG);
    }

    public static synchronized boolean isDoubleClick(String flag) {
        Long lastTime = lastTimeMap.get(flag);
        lastTime = (lastTime != null ? lastTime : 0);
        long currentTime = System.currentTimeMillis();
        boolean isClick2;
        // Example: last call at 1000 ms and this one at 1400 ms gives 400, which is within 500, so
        // true. The time is saved even on a rejected click, so steady tapping stays blocked.
        isClick2 = (currentTime - lastTime) <= SPACE_TIME;
        lastTime = currentTime;
        lastTimeMap.put(flag, lastTime);
        return isClick2;
    }
}
