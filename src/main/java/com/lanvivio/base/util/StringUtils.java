package com.lanvivio.base.util;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * The number text holds, or def when it holds none.
     */
    public static double toDouble(String text, double def) {
        if (text == null) {
            return def;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
