/*
 * Extension functions that write one key or a whole map into a ParamsHolder's params and return
 * the same holder, typed as its own class, so calls can chain. Every function here funnels into
 * param and follows one rule: a null value is neither written nor removes an earlier value for
 * that key, while a non-null value replaces it.
 */
@file:JvmName("ParamsHolderKt")

package com.dz.foundation.base.meta

/**
 * 写入参数并返回自身以便连续调用；值为 null 时不写入。
 */
fun <T : ParamsHolder> T.param(key: String, value: Any?): T {
    if (value != null) {
        // A later write to the same key overwrites the earlier one: param("a", 1) then param("a",
        // 2) leaves 2.
        params[key] = value
    }
    return this
}

fun <T : ParamsHolder> T.addParam(key: String, value: Any?): T = param(key, value)

fun <T : ParamsHolder> T.addParams(key: String, value: Any?): T = param(key, value)

fun <T : ParamsHolder> T.addParams(values: Map<String, Any?>): T {
    // Each entry goes through param, so null entries of the map are skipped while the rest are
    // written.
    values.forEach { (key, value) -> param(key, value) }
    return this
}

fun <T : ParamsHolder> T.addIntParam(key: String, value: Int?): T = param(key, value)

fun <T : ParamsHolder> T.addLongParam(key: String, value: Long?): T = param(key, value)

fun <T : ParamsHolder> T.addDoubleParam(key: String, value: Double?): T = param(key, value)

fun <T : ParamsHolder> T.addMapParam(key: String, value: Map<*, *>?): T = param(key, value)

fun <T : ParamsHolder> T.paramv2(key: String, value: Any?): T = param(key, value)

fun <T : ParamsHolder> T.put(key: String, value: Any?): T = param(key, value)

/**
 * Lets Kotlin write holder[key] = value; a null value still writes nothing.
 */
operator fun <T : ParamsHolder> T.set(key: String, value: Any?): T = param(key, value)

fun <T : ParamsHolder> T.setParam(key: String, value: Any?): T = param(key, value)

fun <T : ParamsHolder> T.setApiParam(key: String, value: Any?): T = param(key, value)

fun <T : ParamsHolder> T.withField(key: String, value: Any?): T = param(key, value)

fun <T : ParamsHolder> T.putString(key: String, value: String?): T = param(key, value)

fun <T : ParamsHolder> T.putInt(key: String, value: Int?): T = param(key, value)

fun <T : ParamsHolder> T.putObject(key: String, value: Any?): T = param(key, value)

fun <T : ParamsHolder> T.putMetaString(key: String, value: String?): T = param(key, value)

fun <T : ParamsHolder> T.putMetaInt(key: String, value: Int?): T = param(key, value)
