/*
 * Carries one page of bookshelf data (paging state, banners, shelf books, recommended quality
 * books and empty-shelf texts), and can wrap the three empty-state texts into a BookEmptyBean.
 */
package com.dz.business.shelf.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.shelf.data.ShelfBookInfo

data class ShelfBean(
    var hasMore: Int,
    var pageFlag: String,
    var bannerList: MutableList<Banner>? = null,
    var bookshelfBooks: MutableList<ShelfBookInfo>? = null,
    var qualityBooks: MutableList<ShelfBookInfo>? = null,
    var limitChapterNum: Int? = null,
    var replaceType: Int? = null,
    var limitNum: Int? = 27,
    var bookshelfRecOpera: RecBooksVo? = null,//书架推荐
    val pushConfOpera: OperationBean? = null, // 下发配置文件
    var bookShelfEmptyText: String? = null,
    var bookShelfEmptyButtonText: String? = null,
    var bookShelfEmptyButtonAction: String? = null,
    var qualityBookSplitText: String? = null,
    val tabList: List<String>? = null
) : BaseBean() {

    /**
     * Builds a new BookEmptyBean on each call from the current empty text, button text and button
     * action, so a later change to these fields shows up in the next call; null values are passed
     * on unchanged.
     */
    fun getEmptyBean():BookEmptyBean{
      return BookEmptyBean(bookShelfEmptyText, bookShelfEmptyButtonText, bookShelfEmptyButtonAction)
   }
}
