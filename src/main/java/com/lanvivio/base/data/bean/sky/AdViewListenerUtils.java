/*
 * Static helpers for a DZFeedSky.AdViewListener: attaching does nothing, and the attached check
 * always returns false.
 */
package com.lanvivio.base.data.bean.sky;

public final class AdViewListenerUtils {

    public static void attachAdViewListener(DZFeedSky.AdViewListener adViewListener) {
    }

    public static boolean isAdViewListenerAttached(DZFeedSky.AdViewListener adViewListener) {
        return false;
    }
}
