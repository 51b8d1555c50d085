package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

/*** 书籍类型信息 */
data class BookTypeData(
    val shortTag: Int?, //书籍类型
) : BaseBean()
