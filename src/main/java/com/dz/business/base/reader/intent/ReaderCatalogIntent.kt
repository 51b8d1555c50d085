/*
 * Route intent for a reader catalog that carries the book, the current chapter and its index, a
 * tag, shelf state and a flag for entry from book detail.
 */
package com.dz.business.base.reader.intent

import com.dz.foundation.router.RouteIntent

class ReaderCatalogIntent : RouteIntent() {
    
    // 书籍 id
    var bookId = ""
    
    // 当前章节id
    var chapterId: String? = null
    
    // 章节索引
    var chapterIndex: Int? = null
    
    // 简标签
    var shortTag: String? = null
    
    // 是否添加书架
    var isAddShelf: Boolean? = null

    /**
     * 是否从书籍详情进入
     */
    var isFromBookDetail: Boolean = false
}
