/*
 * Holds the search history as one string setting, defaulting to empty, in this key group.
 */
package com.dz.business.search.data

import com.dz.foundation.base.data.kv.KVGroup

object SearchKVData : KVGroup {
    private val searchHistoryKv = newProperty("keySearchHistory", "")
    var keySearchHistory by searchHistoryKv

    override val keyPrefix: String = "com.dz.business.search.data.SearchKVData"
}
