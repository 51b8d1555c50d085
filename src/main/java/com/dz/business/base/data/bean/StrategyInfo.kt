package com.dz.business.base.data.bean

/**
 * 大数据打点信息（实验、策略）
 */
data class StrategyInfo(
    val expId: String? = null,
    val logId: String? = null,
    val strategyId: String? = null,
    val strategyName: String? = null,
) : BaseBean()
