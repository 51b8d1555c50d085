/*
 * Persists the last valid oaid under the key prefix below, with an empty string as the default.
 */
package com.dz.platform.dusdk

import com.dz.foundation.base.data.kv.KVGroup

object DuKVData : KVGroup {
    override val keyPrefix: String
        get() = "com.dz.platform.dusdk.DuKVData"

    /* 本地oaid */
    private val localDuOaidDelegate = newProperty("localDuOaid", "")
    var localDuOaid by localDuOaidDelegate
}
