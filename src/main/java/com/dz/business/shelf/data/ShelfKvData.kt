/*
 * Groups shelf key-value entries under one key prefix, including the chapter limit property.
 */
package com.dz.business.shelf.data

import com.dz.foundation.base.data.kv.KVGroup

object ShelfKvData : KVGroup {
    var limitChapterNum by createProperty("limitChapterNum", 200)

    override val keyPrefix = "com.dz.business.shelf.data.ShelfKVData"
}
