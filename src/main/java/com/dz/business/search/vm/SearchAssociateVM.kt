/*
 * Turns an associate-search book list into recycler cells, copying keyWord onto each entry.
 * Entries of type 4 become author cells, and the first of them is flagged as the first author
 * item. Entries of type 5 become KOC cells, and all other entries become plain list cells; every
 * book cell gets cellType 1.
 */
package com.dz.business.search.vm

import com.dz.business.base.vm.ComponentVM
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.ui.component.SearchAuthorListItem
import com.dz.business.search.ui.component.SearchResultKocItem
import com.dz.business.search.ui.component.SearchResultListItem
import com.dz.foundation.ui.view.recycler.RecyclerCell

class SearchAssociateVM : ComponentVM() {

    /**
     * Set by the caller before buildCells; it may be null.
     */
    var keyWord: String? = null

    fun buildCells(bookList: List<SearchBookInfo>): List<RecyclerCell<*>> {
        val cells = mutableListOf<RecyclerCell<*>>()
        // Only the first type-4 entry is flagged: types [1, 4, 4] flag the second element but not
        // the third. The flag is never cleared on the others.
        var haveAuthorDivider = false
        bookList.forEach { bookInfo ->
            bookInfo.keyWord = keyWord
            // type 4 为作者
            val cell = if (bookInfo.type != 4) {
                createBookCell(bookInfo)
            } else {
                if (!haveAuthorDivider) {
                    haveAuthorDivider = true
                    bookInfo.isFirstAuthorItem = true
                }
                createAuthorCell(bookInfo)
            }
            cells.add(cell)
        }
        return cells
    }

    fun createBookCell(data: SearchBookInfo): RecyclerCell<SearchBookInfo> {
        // Set on every book cell; author cells leave cellType unchanged.
        data.cellType = 1
        val clz = if (data.type == 5) {
            //KOC列表搜索
            SearchResultKocItem::class.java
        } else {
            //普通列表搜索
            SearchResultListItem::class.java
        }
        return RecyclerCell(clz, data)
    }

    fun createAuthorCell(data: SearchBookInfo): RecyclerCell<SearchBookInfo> {
        return RecyclerCell(SearchAuthorListItem::class.java, data)
    }
}
