/*
 * Static helpers that each take a SixElementInfo. Every method ignores its argument and returns a
 * fixed value, an empty string for text or null for lists, so callers must handle null lists.
 */
package com.lanvivio.base.data.bean.sky;

import java.util.List;

public final class SixElementUtil {
    public static String getPrefix(SixElementInfo info) {
        return "";
    }

    public static String getName(SixElementInfo info) {
        return "";
    }

    public static List getList(SixElementInfo info) {
        return null;
    }

    public static List getPermissionList(SixElementInfo info) {
        return null;
    }

    public static String getPrivacyPolicy(SixElementInfo info) {
        return "";
    }

    public static String getIntro(SixElementInfo info) {
        return "";
    }
}
