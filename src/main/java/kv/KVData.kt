package kv

import com.dz.foundation.base.data.kv.KVGroup

/**
 * The KV demo's stored values: an int, a long and a string.
 */
object KVData : KVGroup {
    override val keyPrefix = "kv.KVData"

    var intValue by createProperty("intValue", 0)
    var longValue by createProperty("longValue", 0L)
    var stringValue by createProperty("stringValue", "")
}
