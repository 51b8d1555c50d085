/*
 * Base for data beans: adds Serializable and JSON output through JsonUtils2.
 */
package com.dz.business.base.data.bean

import com.dz.foundation.base.utils.JsonUtils2
import java.io.Serializable

open class BaseBean : Serializable {
    fun toJson (): String {
        return JsonUtils2.toJson(this)
    }
}
