package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 卡单（支付方式上的补单优惠）信息
 */
data class StuckData(
    val preId: String? = null,
    val stuckInfo: String? = null,
    val stuckText: String? = null,
) : BaseBean()

/**
 * 卡单请求结果
 */
data class StuckBean(
    val stuckData: StuckData? = null,
) : BaseBean()
