/*
 * Book-status filter option, where isCheck marks the selection and starts false.
 */
package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBean

data class BookStatusBean(
    var bookStatus: Int,
    var name: String,
    var isCheck: Boolean=false
) : BaseBean()
