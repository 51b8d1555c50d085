package com.dz.foundation.base.utils

/**
 * Json 序列化，同 [JsonUtils2.toJson2]。
 */
object JsonUtils {
    @JvmStatic
    fun toJson(model: Any): String = JsonUtils2.toJson2(model)
}

/** 同 [JsonUtils] */
object JsonUtil {
    @JvmStatic
    fun toJson(model: Any): String = JsonUtils2.toJson2(model)
}
