/*
 * Holds VideoUserReadRecordVo entries with the paging fields hasMore and pageFlag. Every field
 * defaults to null.
 */
package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean

data class RecordVideoBean(
    val hasMore: Int? = null,
    val pageFlag: String? = null,
    val userReadRecordVos: List<VideoUserReadRecordVo>? = null,
) : BaseBean()
