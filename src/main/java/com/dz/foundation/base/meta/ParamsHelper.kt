/*
 * Static entry points for Java callers that write request parameters into a ParamsHolder. Every
 * put here and in the three objects below ends in the param extension, which skips null values, so
 * passing null leaves any earlier value for that key untouched.
 */
package com.dz.foundation.base.meta

/**
 * 以静态方法形式写入请求参数，与 [param] 相同：值为 null 时不写入。
 */
object ParamsHelper {

    @JvmStatic
    fun put(holder: ParamsHolder, key: String, value: Any?) {
        // param returns the holder, but these static forms return Unit, so Java callers cannot
        // chain them.
        holder.param(key, value)
    }

    @JvmStatic
    fun putString(holder: ParamsHolder, key: String, value: String?) = put(holder, key, value)

    @JvmStatic
    fun putInt(holder: ParamsHolder, key: String, value: Int?) = put(holder, key, value)

    @JvmStatic
    fun putDouble(holder: ParamsHolder, key: String, value: Double?) = put(holder, key, value)

    @JvmStatic
    fun putBoolean(holder: ParamsHolder, key: String, value: Boolean?) = put(holder, key, value)

    @JvmStatic
    fun putList(holder: ParamsHolder, key: String, value: List<*>?) = put(holder, key, value)
}

/** 同 [ParamsHelper] */
object ParamUtils {
    @JvmStatic
    fun addParam(holder: ParamsHolder, key: String, value: Any?) = ParamsHelper.put(holder, key, value)
}

/** 同 [ParamsHelper] */
object MetaUtil {
    @JvmStatic
    fun put(holder: ParamsHolder, key: String, value: Any?) = ParamsHelper.put(holder, key, value)
}

/** 同 [ParamsHelper] */
object RequestMeta {
    @JvmStatic
    fun put(holder: ParamsHolder, key: String, value: Any?) = ParamsHelper.put(holder, key, value)

    @JvmStatic
    fun putInt(holder: ParamsHolder, key: String, value: Int?) = ParamsHelper.put(holder, key, value)
}
