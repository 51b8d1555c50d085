package com.dz.business.personal.base

import com.dz.business.base.data.bean.BaseBean

/**
 * 分页列表的一项：month 为它所在的年月，showMonth 为列表在它之前是否显示年月标题。
 */
open class RefreshLoadMoreChildBean(
    var month: String? = null,
    var showMonth: Boolean? = null
) : BaseBean()
