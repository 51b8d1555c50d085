package com.dz.business.search.data

import com.dz.foundation.base.data.kv.KVGroup

object SearchKVData : KVGroup {
    /**
     * Empty string when no search history has been saved yet.
     */
    private val searchHistoryKv = kvProperty(key = "keySearchHistory", "")
    var keySearchHistory by searchHistoryKv

    override fun getGroupName(): String = "com.dz.business.search.data.SearchKVData"
}
