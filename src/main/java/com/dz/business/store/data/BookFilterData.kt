/*
 * Pairs one page of filtered books with their filter options and a more-pages flag.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/**
 * @Description  筛选-书籍列表实体类
 */
data class BookFilterData(val arithmeticBookEndVo: ArithmeticBookEndVo?, val bookList: List<FilterBookBean>?, val hasMore: Int?) : BaseBean() {
    /**
     * Starts at 1; as a body property it is left out of data-class equality.
     */
    var page: Int = 1
}
