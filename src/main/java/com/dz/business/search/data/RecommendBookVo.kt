/*
 * Titled list of recommended books with rank id and action URL; the body properties stay out of
 * equals, hashCode and copy.
 */
package com.dz.business.search.data

import com.dz.business.base.data.bean.BaseBean

data class RecommendBookVo(
    var bookList: List<SearchBookInfo>?,
    var rankId: Int,
    var title: String,
    var actionUrl: String
) : BaseBean() {

    var columnPos: Int? = null

    var recommendType: Int? = null

    var isEmpty = false

    var keyWord:String? = null
}
