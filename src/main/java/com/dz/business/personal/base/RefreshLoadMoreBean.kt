package com.dz.business.personal.base

import com.dz.business.base.data.bean.BaseBean

/**
 * 分页列表的一页：hasMore 为 1 时还有下一页，pageFlag 由下一页请求带回。
 */
open class RefreshLoadMoreBean(
    var hasMore: Int? = null,
    var pageFlag: String? = null
) : BaseBean()
