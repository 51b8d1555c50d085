package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreChildBean

/**
 * 一条充值记录：标题、时间、到账资产和说明。
 */
class OrderRecordVo(
    val title: String? = null,
    val ctime: String? = null,
    val asset: String? = null,
    val description: String? = null
) : RefreshLoadMoreChildBean()
