/*
 * Holds the book list of the 1114 reply. Each AutoOrderBook carries the book's id, name, last
 * chapter id and auWatch state.
 */
package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 自动购买章节的书（1114）：auWatch 1 为已开启。
 */
data class AutoOrderBean(val books: List<AutoOrderBook>? = null) : BaseBean()

data class AutoOrderBook(
    val bookId: String? = null,
    val bookName: String? = null,
    val lastChapterId: String? = null,
    val auWatch: Int? = null
) : BaseBean()
