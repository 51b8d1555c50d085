package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreChildBean

/**
 * 一条赠送记录：标题、时间、数量和到期时间。
 */
class RechargeRecordVo(
    val title: String? = null,
    val ctime: String? = null,
    val amount: String? = null,
    val endTime: String? = null
) : RefreshLoadMoreChildBean()
