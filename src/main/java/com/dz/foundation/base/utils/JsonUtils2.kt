/*
 * Serializes any object to JSON with Gson, leaving characters such as <, > and & unescaped.
 */
package com.dz.foundation.base.utils

import com.google.gson.GsonBuilder

class JsonUtils2 {

    companion object {
        @JvmStatic
        fun toJson(model: Any): String {
            // 不转换特殊字符
            return GsonBuilder().disableHtmlEscaping().create().toJson(model)
        }
    }
}
