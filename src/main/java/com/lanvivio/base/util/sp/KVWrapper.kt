/*
 * put chooses the editor method by the value's runtime type, and get decodes by the type of the
 * default it is given. A key must therefore always be read with a default of the type it was
 * written with. Types other than Boolean, Int, Long, Float and Double are stored as their
 * toString, and only a String default reads them back. Every call fetches the file afresh from
 * ApplicationHolder's application.
 */
package com.lanvivio.base.util.sp

import android.content.Context
import android.content.SharedPreferences
import com.lanvivio.base.util.ApplicationHolder

/**
 * The layer's key-value store. A value is read back as the type of the default it is read with;
 * a Double is kept as the bits of a Long.
 */
object KVWrapper {

    private const val NAME = "lanvivio_kv"

    private val sp: SharedPreferences
        get() = ApplicationHolder.get().getSharedPreferences(NAME, Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T {
        val store = sp
        // A missing key returns the default before any typed getter runs. This matters for Double,
        // because getLong's 0L fallback would decode as 0.0 instead of the default.
        if (!store.contains(key)) return default
        return try {
            // Example: put("k", 1.5) stores doubleToRawLongBits(1.5), and get("k", 0.0) decodes it
            // back to 1.5. get("k", 0L) on the same key returns the raw bits as a Long.
            when (default) {
                is Boolean -> store.getBoolean(key, default) as T
                is Int -> store.getInt(key, default) as T
                is Long -> store.getLong(key, default) as T
                is Float -> store.getFloat(key, default) as T
                is Double -> java.lang.Double.longBitsToDouble(store.getLong(key, 0L)) as T
                is String -> (store.getString(key, default) ?: default) as T
                else -> default
            }
        } catch (e: ClassCastException) {
            // A stored value whose type differs from what the default's getter expects throws
            // here, and the default is returned in its place.
            default
        }
    }

    fun put(key: String, value: Any?) {
        val editor = sp.edit()
        when (value) {
            // A null value removes the key, so a later get returns the default.
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Double -> editor.putLong(key, java.lang.Double.doubleToRawLongBits(value))
            else -> editor.putString(key, value.toString())
        }
        // apply makes the change visible to reads at once and writes it to disk in the background.
        editor.apply()
    }

    fun remove(key: String) {
        sp.edit().remove(key).apply()
    }
}
