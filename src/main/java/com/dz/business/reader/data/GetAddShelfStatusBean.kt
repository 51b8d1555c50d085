package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

//   "onTheShelf": 是否在书架上
class GetAddShelfStatusBean(
    var onTheShelf: Int? = null,
    var status: Int? = null,
): BaseBean()
