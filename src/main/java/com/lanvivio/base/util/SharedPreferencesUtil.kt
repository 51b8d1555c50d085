/*
 * Stores ints and Gson-serialized objects in the private preferences file named by NAME, through
 * one shared instance. Every access fetches the file from the application that ApplicationHolder
 * holds, so init (or another setter of ApplicationHolder.application) has to run before the first
 * read or write. Writes go through apply, so the new value is visible to later reads at once while
 * the disk write happens in the background.
 */
package com.lanvivio.base.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * The layer's preferences: plain ints and Gson objects.
 */
class SharedPreferencesUtil private constructor() {

    /**
     * Looked up on each access rather than held, so the instance can exist before any application
     * is set.
     */
    private val sp: SharedPreferences
        get() = ApplicationHolder.get().getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun putInt(key: String, value: Int) {
        sp.edit().putInt(key, value).apply()
    }

    /**
     * A missing key reads as 0, the same as a stored 0.
     */
    fun getInt(key: String): Int = sp.getInt(key, 0)

    fun putObject(key: String, value: Any?) {
        // A null value writes a null string, which the editor treats as removing the key, so a
        // later getObject returns null.
        sp.edit().putString(key, if (value == null) null else Gson().toJson(value)).apply()
    }

    fun <T> getObject(key: String, type: Class<T>): T? {
        // A missing key returns null without parsing.
        val json = sp.getString(key, null) ?: return null
        return try {
            Gson().fromJson(json, type)
        } catch (e: Exception) {
            // Stored JSON that no longer parses as type also reads as null, like a missing key.
            null
        }
    }

    companion object {
        private const val NAME = "lanvivio_sp"
        private val INSTANCE = SharedPreferencesUtil()

        @JvmStatic
        fun getInstance(): SharedPreferencesUtil = INSTANCE

        /**
         * The application the preferences live in.
         */
        @JvmStatic
        fun init(application: android.app.Application) {
            // Only the first application is kept; later calls leave it unchanged.
            if (ApplicationHolder.application == null) ApplicationHolder.application = application
        }
    }
}
