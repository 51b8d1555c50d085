/*
 * Holds one persisted boolean flag for the free-read pendant, defined as a KVGroup with its own
 * key prefix and a default of false.
 */
package com.dz.business.bcommon.data

import com.dz.foundation.base.data.kv.KVGroup

object BCommonKV : KVGroup {

    override val keyPrefix: String
        get() = "com.dz.business.bcommon.data.BCommonKV"

    // 免费短剧挂件是否可展示
    var freeReadPendantDisplayable by createKv(
        "freeReadPendantDisplayable",
        false
    )

}
