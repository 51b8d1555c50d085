/*
 * One DailyItem.subItems entry: an award, a minute count and an integer status.
 */
package com.dz.business.welfare.data

import com.dz.business.base.data.bean.BaseBean

data class DailySubItem(
    val award: Int,
    val minute: Long,
    val status: Int
) : BaseBean()
