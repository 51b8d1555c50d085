/*
 * Holds one book's display fields, such as title, heat, tags and corner tips, on top of the shared
 * book base type.
 */
package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.repository.bean.CornerTipBean
import com.dz.business.track.trace.SourceNode

data class PersonalSearchBookInfo(
    var title: String? = null,
    var type: Int? = null,
    var heat: String? = null,
    var isFirstAuthorItem: Boolean = false,
    var tags: MutableList<String>? = null,
    var kocTag: String? = null,
    var kocTips: Int? = null,
    val cornerTips: CornerTipBean? = null,
    val bookMark: MutableList<String>? = null,
    val icon : String? = null,
) : BaseBookInfo() {
    /**
     * Body properties are left out of the generated equals, hashCode, copy and toString, so source
     * tracing never changes data-class equality.
     */
    var sourceColumnId:String? = null
    var sourceColumnName:String?= null
    var sourceColumnPos:String?= null
    var sourceNode:SourceNode? = null
}
