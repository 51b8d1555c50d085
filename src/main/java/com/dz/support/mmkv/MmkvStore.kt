/*
 * Reads and writes typed values in one SharedPreferences file, passing each key through createKey
 * so that blank keys fail and per-user stores get a user prefix. Parcelables are stored as Base64
 * text of their marshalled Parcel bytes, under the key exactly as given. Writes of primitive and
 * string values apply asynchronously and return the editor used.
 */
package com.dz.support.mmkv

import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

/**
 * Wraps one key-value file (SharedPreferences: MMKV's native library cannot load on the JVM);
 * when perUser is true, keys are scoped to the current userId on every call.
 */
class MmkvStore(private val mmkv: SharedPreferences, private val perUser: Boolean) {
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

    /**
     * Writes the class name and contents, then commits synchronously; the result is the commit's
     * success flag.
     */
    fun putParcelable(key: String?, value: Parcelable?): Boolean {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(value, 0)
            return mmkv.edit().putString(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)).commit()
        } finally {
            parcel.recycle()
        }
    }
    fun <T : Parcelable?> getParcelable(key: String, tClass: Class<T>): T? {
        // A missing entry returns null before any Parcel is obtained.
        val bytes = Base64.decode(mmkv.getString(key, null) ?: return null, Base64.NO_WRAP)
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            // unmarshall leaves the read position at the end, so it is rewound before reading.
            parcel.setDataPosition(0)
            return parcel.readParcelable(tClass.classLoader)
        } finally {
            parcel.recycle()
        }
    }
    /**
     * apply() has already run on the returned editor, so its changes are queued for disk without
     * waiting.
     */
    fun putLong(key: String?, value: Long): SharedPreferences.Editor{
       return mmkv.edit().putLong(createKey(key), value).also { it.apply() }
    }

    fun remove(key: String?): SharedPreferences.Editor {
        return mmkv.edit().remove(createKey(key)).also { it.apply() }
    }

    fun putFloat(key: String?, value: Float): SharedPreferences.Editor {
        return mmkv.edit().putFloat(createKey(key), value).also { it.apply() }
    }

    fun putInt(key: String?, value: Int): SharedPreferences.Editor {
        return mmkv.edit().putInt(createKey(key), value).also { it.apply() }
    }

    fun getString(key: String?, defaultValue: String?): String? {
        return mmkv.getString(createKey(key),defaultValue)
    }

    fun putBoolean(key: String?, value: Boolean): SharedPreferences.Editor {
        return mmkv.edit().putBoolean(createKey(key), value).also { it.apply() }
    }

    fun putString(key: String?, value: String?): SharedPreferences.Editor {
        return mmkv.edit().putString(createKey(key), value).also { it.apply() }

    }

    // Per-user stores prefix every key with the current user id
    private fun createKey(key: String?): String {
        // Null, empty or whitespace-only keys throw IllegalAccessException.
        if (key.isNullOrBlank()) {
            throw IllegalAccessException("key isNullOrBlank")
        }
        // Example: with userId "42" and key "vip" this gives "uid_42_vip"; with no stored userId
        // it gives "uid__vip".
        return if (perUser)  "uid_" + XCache.userId + "_" + key  else key
    }
}
