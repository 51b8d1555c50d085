/*
 * Persists two values in one key-value group whose stored keys share the prefix below.
 */
package com.dz.business.teenager.data

import com.dz.foundation.base.data.kv.KVGroup

/**
 * 青少年模式的键值存储：当天已用的秒数和它所属的日期（yyyyMMdd）。
 */
object TeenagerKv : KVGroup {
    override val keyPrefix = "com.dz.business.teenager.data.TeenagerKv"

    var usedSeconds by createProperty("usedSeconds", 0)
    var date by createProperty("date", "")
}
