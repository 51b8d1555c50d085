/*
 * Two static entry points, each returning JsonUtils2.toJson of the model unchanged.
 */
package com.dz.foundation.base.utils

/**
 * Json 序列化，同 [JsonUtils2.toJson]。
 */
object JsonUtils {
    @JvmStatic
    fun toJson(model: Any): String = JsonUtils2.toJson(model)
}

/** 同 [JsonUtils] */
object JsonUtil {
    @JvmStatic
    fun toJson(model: Any): String = JsonUtils2.toJson(model)
}
