/*
 * Parses JSON into a caller-given Type with a new Gson instance per call. Any exception Gson
 * throws is swallowed, so callers cannot tell malformed input from empty input.
 */
package com.dz.business.base.utils

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Json 反序列化
 */
object JsonUtil {

    /**
     * 按 [type] 解析 json；json 为空或解析失败时返回 null
     */
    fun <T> fromJson(json: String?, type: Type): T? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            // T is not checked against type, so a mismatch only surfaces where the caller uses the
            // result.
            Gson().fromJson<T>(json, type)
        } catch (e: Exception) {
            null
        }
    }
}
