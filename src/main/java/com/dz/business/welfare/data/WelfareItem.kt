/*
 * Pairs a mutable list of DailyItem entries with an integer task type.
 */
package com.dz.business.welfare.data

import com.dz.business.base.data.bean.BaseBean

data class WelfareItem(
    val items: MutableList<DailyItem>,
    val taskType: Int
) : BaseBean()
