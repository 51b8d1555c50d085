/*
 * Turns one page of search results into list cells and keeps every loaded book in books, which is
 * cleared when page 1 arrives. Each result book gets the keyword and a cell chosen by type and
 * styleType. Page 1 adds an empty-state cell when there are no results, and a recommendation cell
 * when recommendations exist.
 */
package com.dz.business.search.vm

import com.dz.business.base.utils.RecyclerItemFactory
import com.dz.business.base.vm.ComponentVM
import com.dz.business.search.data.RecommendBookVo
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.data.SearchResultBean
import com.dz.business.search.ui.component.SearchEmptyItem
import com.dz.business.search.ui.component.SearchHomeRecBookComp
import com.dz.business.search.ui.component.SearchResultKocItem
import com.dz.business.search.ui.component.SearchResultListItem
import com.dz.business.search.ui.component.SearchResultListNewItem
import com.dz.business.search.ui.component.SearchResultListVideoItem
import com.dz.foundation.ui.view.recycler.RecyclerCell

class SearchResultVM : ComponentVM() {

  /**
   * Accumulates books across pages for the current search.
   */
  var books = arrayListOf<SearchBookInfo>()

  fun buildItems(data: SearchResultBean): MutableList<RecyclerCell<*>> {
    val items = mutableListOf<RecyclerCell<*>>()
    if (data.page == 1) {
      books.clear()
    }

    val bookList = data.bookList
    if (!bookList.isNullOrEmpty()) {
      //有搜索结果
        for (book in bookList) {
          book.keyWord = data.keyWord
        items.add(buildBookItem(book))
      }
      books.addAll(bookList)
    } else if (data.page == 1) {
      items.add(buildEmptyItem())
    }

    if (data.page == 1) {
      data.recommendBookVo?.let {
        it.keyWord = data.keyWord
        val recList = it.bookList
        if (!recList.isNullOrEmpty()) {
          //有推荐结果
          it.isEmpty = bookList.isNullOrEmpty()
          items.add(buildRecommendItem(it))
        }
      }
    }

    return items
  }

  private fun buildBookItem(book: SearchBookInfo): RecyclerCell<*> {
    // Every result book is tagged with cellType 2 before its cell is built.
    book.cellType = 2
    // Example: type 6 gives SearchResultListVideoItem, and type 3 with styleType 1 falls through
    // to SearchResultListNewItem.
    return when (book.type) {
      5 -> {
        RecyclerItemFactory.createItem(SearchResultKocItem::class.java, book)
      }
      //短视频
      6 -> {
        RecyclerItemFactory.createItem(SearchResultListVideoItem::class.java, book)
      }
      else -> {
        when (book.styleType) {
          //标准
          0 -> {
            RecyclerItemFactory.createItem(SearchResultListItem::class.java, book)
          }
          //新标准
          else -> {
           RecyclerItemFactory.createItem(SearchResultListNewItem::class.java, book)
          }
        }
      }
    }
  }

  private fun buildEmptyItem(): RecyclerCell<*> {
    return RecyclerCell<Any>(SearchEmptyItem::class.java)
  }

  private fun buildRecommendItem(data: RecommendBookVo): RecyclerCell<*> {
    data.recommendType = 2
    return RecyclerCell(SearchHomeRecBookComp::class.java, data)
  }
}
