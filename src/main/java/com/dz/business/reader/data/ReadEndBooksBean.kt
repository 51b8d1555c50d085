package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.BaseChapterInfo
import com.dz.business.track.trace.SourceNode

/**
 * Both fields default to null, so an empty instance is possible; check each before reading it.
 */
data class ReadEndBooksBean(
    var recommendBookInfo: RecommendBookInfoBean? = null,
    var chapterInfo: BaseChapterInfo? = null
) : BaseBean() {
    // Declared in the body so it stays out of equals, hashCode, toString and copy
    var sourceNode: SourceNode? = null
}
