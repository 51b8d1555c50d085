/*
 * Gson helpers: a null object gives null JSON, and a null or empty string parses to null.
 */
package com.lanvivio.base.util

import com.google.gson.Gson

object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun objectToJson(any: Any?): String? = any?.let { gson.toJson(it) }

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? =
        if (json.isNullOrEmpty()) null else gson.fromJson(json, type)
}
