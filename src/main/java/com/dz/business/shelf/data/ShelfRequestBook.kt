package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean

/**
 * One book as the shelf requests (1101, 1102) send it in bookIdInfos / oftenBookIdList: its id,
 * the chapter read, when it was read, auto-subscription and where it was added from.
 */
class ShelfRequestBook : BaseBean() {
    var bookId: String? = null
    var chapterId: String? = null
    var readDate: Long? = null
    var autoSub: Int? = null
    var source: String? = null
}
