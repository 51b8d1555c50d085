package com.dz.business.teenager.data

import com.dz.business.base.data.bean.BaseBean

/** The restricted shelf of teenager mode: the books the server allows in it. */
data class ShelfBean(val bookList: List<ShelfBook>? = null) : BaseBean()

data class ShelfBook(val bookId: String? = null, val bookName: String? = null, val coverWap: String? = null) : BaseBean()
