package com.dz.support.mmkv

import android.content.SharedPreferences
import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 * Wraps one MMKV instance; when perUser is true, keys are scoped to the current userId on every
 * call.
 */
class MmkvStore(private val mmkv: MMKV, private val perUser: Boolean) {
    fun getInt(key: String?, defaultValue: Int): Int {
        return mmkv.getInt(createKey(key), defaultValue)
    }

    fun getLong(key: String?, defaultValue: Long): Long {
        return mmkv.getLong(createKey(key), defaultValue)
    }

    fun getFloat(key: String?, defaultValue: Float): Float {
        return mmkv.getFloat(createKey(key), defaultValue)
    }

    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        return mmkv.getBoolean(createKey(key), defaultValue)
    }

    fun putParcelable(key: String?, value: Parcelable?): Boolean {
        return mmkv.encode(key, value)
    }
    fun <T : Parcelable?> getParcelable(key: String, tClass: Class<T>): T {
        return mmkv.decodeParcelable(key, tClass, null)
    }
    fun putLong(key: String?, value: Long): SharedPreferences.Editor{
       return mmkv.putLong(createKey(key), value)
    }

    fun remove(key: String?): SharedPreferences.Editor {
        return mmkv.remove(createKey(key))
    }

    fun putFloat(key: String?, value: Float): SharedPreferences.Editor {
        return mmkv.putFloat(createKey(key), value)
    }

    fun putInt(key: String?, value: Int): SharedPreferences.Editor {
        return mmkv.putInt(createKey(key), value)
    }

    fun getString(key: String?, defaultValue: String?): String? {
        return mmkv.getString(createKey(key),defaultValue)
    }

    fun putBoolean(key: String?, value: Boolean): SharedPreferences.Editor {
        return mmkv.putBoolean(createKey(key), value)
    }

    fun putString(key: String?, value: String?): SharedPreferences.Editor {
        return mmkv.putString(createKey(key), value)

    }

    // Per-user stores prefix every key with the current user id
    private fun createKey(key: String?): String {
        // Null, empty or whitespace keys are rejected with IllegalAccessException before any read
        // or write.
        if (key.isNullOrBlank()) {
            throw IllegalAccessException("key isNullOrBlank")
        }
        // Example: userId "42" and key "coin" give "uid_42_coin", and an empty userId gives
        // "uid__coin". The id is read again on every call, so switching users changes which
        // entries are seen.
        return if (perUser)  "uid_" + XCache.userId + "_" + key  else key
    }
}
