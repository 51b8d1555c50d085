/*
 * Converts between Bundle and Map, keeping null input as null and turning empty input into an
 * empty container.
 */
package com.dz.module.base.utils;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class ConvertUtils {

    /**
     * bundle 转换成 HashMap
     */
    public static HashMap<String, Object> bundle2Map(Bundle bundle) {
        if (bundle != null) {
            HashMap<String, Object> hashMap = new HashMap<>();
            if (bundle.size() > 0) {
                for (String key : bundle.keySet()) {
                    // Values keep whatever types the Bundle stores, so callers must cast.
                    hashMap.put(key, bundle.get(key));
                }
            }
            return hashMap;
        }
        return null;
    }

    /**
     * map 转换为 bundle
     */
    public static Bundle map2Bundle(Map<String, String> map) {
        if(map != null){
            Bundle bundle = new Bundle();
            if(map.size() > 0) {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    // Every value is put as a string, so a later getString on the same key returns
                    // it unchanged.
                    bundle.putString(entry.getKey(),entry.getValue());
                }
            }
            return bundle;
        }
        return null;
    }


}
