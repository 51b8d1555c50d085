package com.tormedex.lib.utils;

import org.json.JSONArray;

import java.util.ArrayList;

/**
 * JSON reading the older beans share.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    /** The array's items as text, in order; null for a null array. */
    public static ArrayList<String> toStringList(JSONArray array) {
        if (array == null) {
            return null;
        }
        ArrayList<String> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}
