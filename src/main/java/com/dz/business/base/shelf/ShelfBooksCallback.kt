package com.dz.business.base.shelf

import com.dz.business.base.shelf.data.ShelfBookInfo

/**
 * 书架数据加载回调接口
 */
interface ShelfBooksCallback {
    /**
     * 书架数据回调
     * @param books 书架书籍列表
     */
    fun onShelfBooks(books: List<ShelfBookInfo>)
}
