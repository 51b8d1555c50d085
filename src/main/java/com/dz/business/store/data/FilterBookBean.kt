/*
 * Adds score, readUv, word size and tags to base book info.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.track.trace.SourceNode

data class FilterBookBean(
    var comScore: String,
    var readUv: String,
    var totalWordSize: String,
    val tags: List<String>?,
    val bookCoverTag: Int? = null
) :
    BaseBookInfo() {

    /**
     * Kept out of the constructor, so equals, hashCode and copy skip it.
     */
    var sourceNode: SourceNode? = null
}
