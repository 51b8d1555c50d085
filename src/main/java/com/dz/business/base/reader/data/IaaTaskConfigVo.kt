/*
 * Carries the IAA task panel configuration, with its task list and texts all nullable. hasUsed is
 * a body property, so it starts false and is left out of equals, hashCode and copy.
 */
package com.dz.business.base.reader.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean

data class IaaTaskConfigVo(
    val advertOperate: OperationBean?,
    val autoWatchVideoDesc: String?,
    val closeTipText: String?,
    val countDown: Long?,
    val exitRetainOperate: OperationBean?,
    val iaaTasks: List<IaaTask>?,
    val memberPriceText: String?,
    val nextTaskDate: String?,
    val subTitle: String?,
    val topTitle: String?,
) : BaseBean() {
    var hasUsed = false
}
