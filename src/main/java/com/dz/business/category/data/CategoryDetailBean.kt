/*
 * One page of category detail: books, filter conditions and a hasMore flag.
 */
package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBean

data class CategoryDetailBean(
    var bookList: List<CategoryBookBean>?,
    var categorySecondVo: CategoryConditionBean?,
    var hasMore: Int,
) : BaseBean() {
    /**
     * Declared in the body, so the data class's equals, copy and toString ignore it.
     */
    var page = 1
}
