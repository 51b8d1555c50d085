package com.lanvivio.base.util.sp

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One value of KVWrapper under key, read as default until it is set.
 */
open class CKV<T>(val key: String, private val default: T) {

    var value: T
        get() = KVWrapper.get(storeKey(), default)
        set(value) = KVWrapper.put(storeKey(), value)

    protected open fun storeKey(): String = key
}

/**
 * A CKV that starts again from its default each day.
 */
class CDayKV<T>(key: String, default: T) : CKV<T>(key, default) {
    override fun storeKey(): String =
        key + "_" + SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
}

/**
 * A CKV that starts again from its default each hour.
 */
class CHourKV<T>(key: String, default: T) : CKV<T>(key, default) {
    override fun storeKey(): String =
        key + "_" + SimpleDateFormat("yyyyMMddHH", Locale.US).format(Date())
}
