package com.dz.module.base.utils.sp;

import com.dz.module.base.utils.AppHolder;

/**
 * Storage behind SpDataItem: the app's "share_data" preferences (SPUtils) of the application
 * AppHolder holds.
 */
class SpDao {

    static <T> T get(String key, T defaultValue) {
        return SPUtils.get(AppHolder.getApplication(), key, defaultValue);
    }

    static void put(String key, Object value) {
        SPUtils.put(AppHolder.getApplication(), key, value);
    }

    static void remove(String key) {
        SPUtils.remove(AppHolder.getApplication(), key);
    }
}
