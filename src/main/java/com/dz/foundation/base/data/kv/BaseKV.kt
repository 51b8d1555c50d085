/*
 * Persists the time the app moved to the background, defaulting to -1, under a key prefixed with
 * this object's name.
 */
package com.dz.foundation.base.data.kv

/**
 * <p>基础数据</p>
 *
 */
object BaseKV : KVGroup {

    override val keyPrefix: String
        get() = "com.dz.foundation.base.data.kv.BaseKV"

    /** 退出到后台时间戳 */
    var toBackgroundTimestamp by newProperty("toBackgroundTimestamp", -1L)
}
