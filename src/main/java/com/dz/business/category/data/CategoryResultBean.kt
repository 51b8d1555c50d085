/*
 * Carries one page of category results: the book list, a hasMore value, a page number defaulting
 * to 1 and an optional keyWord.
 */
package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.BaseBookInfo

data class CategoryResultBean(
    var bookList: List<BaseBookInfo>,
    var hasMore: Int,
    var page: Int = 1,
    var keyWord: String? = null
) : BaseBean()
