package com.dz.business.vipchannel.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.store.data.StoreChannel
import com.dz.business.store.data.StoreColumn

/**
 * 功能定义：VIP频道数据
 */
data class VipChannelData(
    val channel: StoreChannel?,
    val banner: StoreColumn?,
    val svipRechargeListPage: VipColumnData?,
    val columnList: List<StoreColumn?>?,
    val hasMore: Int?,
    val moduleId: String?
) : BaseBean()
