/*
 * Describes an empty reader block, typed by a BLOCK_* code and linked to its neighbouring chapter
 * ids.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

class EmptyBlockInfo : BaseBean() {
    companion object{
        const val BLOCK_BOOK_END = 0// 书籍结束
        const val BLOCK_CHAPTER_ORDER = 1
        const val BLOCK_BOOK_COVER = 2
    }
    /** 类型，取值见 BLOCK_* 常量 */
    var blockType: Int? = null
    /**
     * An untyped payload that must be cast according to blockType.
     */
    var blockData: Any? = null
    // 上一章id
    var preChapterId: String? = null
    // 下一章id
    var nextChapterId: String? = null
}
