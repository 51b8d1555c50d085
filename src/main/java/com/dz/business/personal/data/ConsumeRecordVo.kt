package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreChildBean

/**
 * 一条消费记录：标题、时间和花费。
 */
class ConsumeRecordVo(
    val title: String? = null,
    val ctime: String? = null,
    val amount: String? = null
) : RefreshLoadMoreChildBean()
