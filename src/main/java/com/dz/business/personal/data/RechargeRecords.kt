package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreBean

/**
 * 充值记录（1009）的一页。
 */
class RechargeRecords(val orderRecordVos: List<OrderRecordVo>? = null) : RefreshLoadMoreBean()
