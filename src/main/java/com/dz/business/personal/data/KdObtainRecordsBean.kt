package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreBean

/**
 * 赠送记录（1010）的一页。
 */
class KdObtainRecordsBean(val recordVos: List<RechargeRecordVo>? = null) : RefreshLoadMoreBean()
