/*
 * Typed key-value reads and writes over one private SharedPreferences file, opened by init or on
 * first use. The type of the default value picks the getter, and the runtime type of the written
 * value picks the setter. Double has no SharedPreferences slot, so it is stored as the long that
 * holds its raw bits.
 */
package com.dz.foundation.base.utils

import android.content.Context
import android.content.SharedPreferences
import com.dz.foundation.base.module.AppModule

/**
 * 键值存储，KVProperty 经由它读写。数据保存在应用的 SharedPreferences 文件中，重启后仍在。
 */
object KVDataStore {

    private const val STORE_NAME = "dz_kv_store"

    private var prefs: SharedPreferences? = null

    @JvmStatic
    fun init() {
        prefs = AppModule.getApplication().getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE)
    }

    private fun store(): SharedPreferences {
        return prefs ?: AppModule.getApplication()
            .getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE).also { prefs = it }
    }

    /**
     * 读取 [key] 的值；未保存过时返回 [default]，值的类型由 [default] 决定。
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> get(key: String, default: T): T {
        val sp = store()
        // A missing key returns default at once; a key stored under another type makes the typed
        // getter throw ClassCastException.
        if (!sp.contains(key)) {
            return default
        }
        return when (default) {
            is String -> sp.getString(key, default)
            is Int -> sp.getInt(key, default)
            is Long -> sp.getLong(key, default)
            is Boolean -> sp.getBoolean(key, default)
            is Float -> sp.getFloat(key, default)
            is Double -> java.lang.Double.longBitsToDouble(sp.getLong(key, 0L))
            else -> throw IllegalArgumentException("unsupported KV type for $key")
        } as T
    }

    @JvmStatic
    fun <T> put(key: String, value: T) {
        val editor = store().edit()
        when (value) {
            // Writing null removes the key, so a later get returns the default.
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Double -> editor.putLong(key, java.lang.Double.doubleToRawLongBits(value))
            else -> throw IllegalArgumentException("unsupported KV type for $key")
        }
        // apply updates memory at once and writes to disk in the background, so a get right after
        // sees the new value.
        editor.apply()
    }

    @JvmStatic
    fun clear() {
        store().edit().clear().apply()
    }
}
