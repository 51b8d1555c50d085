/*
 * Report-task response holding an award, an end timestamp and a message.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

data class UpReportTaskData(
    val award: Int?,
    val endTimestamp: Long?,
    val message: String?
) : BaseBean()
