package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 频道信息
 */
data class BankChannelVo(
    val isDefault: Int?, //是否默认 1默认
    val rankChannelId: String?,//频道id
    val title: String?, //频道名称
) : BaseBean()
