package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreBean

/**
 * 消费记录（1011）的一页。
 */
class KdConsumeRecordsBean(val consumeRecordVos: List<ConsumeRecordVo>? = null) : RefreshLoadMoreBean()
