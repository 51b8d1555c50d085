/*
 * Adds tags, shelf state, score and cover tag to base book info.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.track.trace.SourceNode

/**
 * 书籍列表详情分类
 */
data class StoreBookListDetailItem(
    var tags: List<String>? = null,
    var onTheShelf: Int? = null,
    val comScore: String? = null,
    val bookCoverTag: Int? = null,
) : BaseBookInfo() {
    /**
     * Declared outside the constructor, so copy and equals ignore it.
     */
    var sourceNode: SourceNode? = null
}
