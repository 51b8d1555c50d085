/*
 * Wraps search books with a hasMore flag; keyWord and page (default 1) stay outside data-class
 * equality and copy.
 */
package com.dz.business.search.data

import com.dz.business.base.data.bean.BaseBean

data class SearchResultBean(
    var bookList: List<SearchBookInfo>?,
    var recommendBookVo: RecommendBookVo?,
    var hasMore: Int,
    var openKocBook: Int?,
) : BaseBean() {
    var keyWord: String? = null
    var page = 1
}
