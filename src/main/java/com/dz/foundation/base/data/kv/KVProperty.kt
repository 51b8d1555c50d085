/*
 * A property delegate that reads and writes one KVDataStore key on every access, with no caching.
 * It passes defaultValue to the store on each read.
 */
package com.dz.foundation.base.data.kv

import com.dz.foundation.base.utils.KVDataStore
import kotlin.reflect.KProperty

/**
 * <p>KV数据存储</p>
 *
 */
class KVProperty<T>(val key: String, val defaultValue: T) {

    /**
     * 获取值
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): T {
        return KVDataStore.get(key, defaultValue)
    }

    /**
     * 赋值
     */
    operator fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        KVDataStore.put(key, value)
    }
}
