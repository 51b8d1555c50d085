/*
 * Gives a group of stored values a shared key prefix. Every property factory joins the prefix and
 * the key with a dot into a KVProperty. clearAll wipes the whole store, not just one group.
 */
package com.dz.foundation.base.data.kv

import com.dz.foundation.base.utils.KVDataStore

/**
 * <p>KV数据组</p>
 *
 */
interface KVGroup {

    /**
     * KV数据 key 前缀
     */
    val keyPrefix: String

    /**
     * 创建带 key 前缀的KV委托属性
     */
    fun <T : Any> newProperty(key: String, default: T): KVProperty<T> {
        // For example, BaseKV's key "toBackgroundTimestamp" becomes
        // "com.dz.foundation.base.data.kv.BaseKV.toBackgroundTimestamp".
        return KVProperty("${keyPrefix}.${key}", default)
    }

    fun <T : Any> create(key: String, default: T): KVProperty<T> = newProperty(key, default)

    fun <T : Any> createKv(key: String, default: T): KVProperty<T> = newProperty(key, default)

    fun <T : Any> createProperty(key: String, default: T): KVProperty<T> = newProperty(key, default)

    fun <T : Any> createPreference(key: String, default: T): KVProperty<T> = newProperty(key, default)

    companion object {
        /**
         * 清理所有数据
         */
        fun clearAll() {
            KVDataStore.clear()
        }
    }
}
