/*
 * Adds per-entry counts, score and tip strings to BaseBookInfo for one item of a collection's
 * contents.
 */
package com.dz.business.bookdetail.data

import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.track.trace.SourceNode

data class CollectionCatalogItemData(
    val bookType: Int?,
    val comCount: Int?,
    val comScore: String?,
    val marketStatus: Int?,
    val readNumTips: String?,
    val readNumUnit: String?,
    val readUv: Int?,
    val tips: String?,
    val totalWordSize: String?,
) : BaseBookInfo() {
    /**
     * Declared in the body, index and sourceNode stay out of this data class's equals, hashCode
     * and copy, and stay null until set.
     */
    var index: Int? = null

    var sourceNode: SourceNode? = null
}
