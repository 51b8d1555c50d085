package com.lanvivio.base.data.bean

import com.lanvivio.base.data.bean.sky.AdConfig
import com.lanvivio.base.util.sp.KVWrapper

/**
 * The config of the last answered setup request.
 */
var adConfig: AdConfig? = null
    set(value) {
        field = value
        value?.client_trans_param?.let { saveClientTransParam(it) }
    }

fun getBannedWords(): List<String> = adConfig?.banned_words.orEmpty()

/**
 * Every switch of the client param is kept in KVWrapper under its own name, where the readers
 * (report rates, load context masks) find it, also on the next start.
 */
private fun saveClientTransParam(param: Any) {
    for (field in param.javaClass.declaredFields) {
        if (java.lang.reflect.Modifier.isStatic(field.modifiers)) continue
        field.isAccessible = true
        KVWrapper.put(field.name, field.get(param))
    }
}
