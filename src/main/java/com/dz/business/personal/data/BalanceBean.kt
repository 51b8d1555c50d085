package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 我的账户余额（1012）：看点与代金券。
 */
data class BalanceBean(
    val amount: Int? = null,
    val award: Int? = null
) : BaseBean()
