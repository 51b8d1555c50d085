/*
 * Book entry data: the inherited book fields plus optional type, tips, tag, source node, index and
 * selection; showIndex defaults to false.
 */
package com.dz.business.reader.shortstory.data

import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.track.trace.SourceNode

class StoryBookItemBean: BaseBookInfo() {
    var bookType: Int? = null

    var tips: String? =null

    var tag: String? =null

    var sourceNode: SourceNode? =null

    var index: Int? =null

    var selected: Boolean? =null

    var showIndex: Boolean =false

}
