/*
 * Book in category results: base book info plus three string fields and a nullable tracking source
 * node.
 */
package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.track.trace.SourceNode

data class CategoryBookBean(
    var comScore: String,
    var readUv: String,
    var totalWordSize: String
) : BaseBookInfo() {
    /**
     * 埋点sourceNode
     */
    var sourceNode: SourceNode?=null
}
