package com.tormedex.utils;

import java.util.Collection;

/**
 * List checks the older classes share.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** True for null as well as for an empty collection. */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
