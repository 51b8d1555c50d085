/*
 * Lets a feed ad switch between day and night appearance.
 */
package com.dz.lib.bridge.declare.ad;

public interface FeedAdActionApi {
    // 刷新夜间模式
    void refreshNightMode(boolean isDark);
}
