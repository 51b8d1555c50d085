package com.dz.business.welfare.data

import com.dz.business.base.data.bean.BaseBean

/**
 * @Description 可复用的书籍数据模型
 */
data class WelfareWidgetData(
    val bookCover: String,
    val bookId: String,
    val bookName: String,
    val chapter: Int,
) : BaseBean()
