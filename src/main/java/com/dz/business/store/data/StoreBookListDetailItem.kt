package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.track.trace.SourceNode

/**
 * 书籍列表详情分类
 */
data class StoreBookListDetailItem(
    override var tags: List<String>? = null,
    override var onTheShelf: Int? = null,
    override val comScore: String? = null,
    override val bookCoverTag: Int? = null,
) : BaseBookInfo() {
    /**
     * Outside the constructor, so equals and hashCode ignore it, and copy() leaves it null.
     */
    var sourceNode: SourceNode? = null
}
