/*
 * Holds one IAA task. uiState sits outside the constructor, so equals, copy and toString ignore
 * it, and it starts at PENDING.
 */
package com.dz.business.base.reader.data

import com.dz.business.base.data.bean.BaseBean

data class IaaTask(
    val award: Int?,
    val status: Int?,
    val subText: String?,
    val taskName: String?,
    val type: Int?,
) : BaseBean() {
    var uiState = IaaTaskState.PENDING
}
