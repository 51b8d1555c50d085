/*
 * Holds UserReadRecordVo entries with the paging fields hasMore and pageFlag. pageFlag alone is
 * non-nullable, and the record list is mutable.
 */
package com.dz.business.shelf.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean

data class ReadRecordBean(
    val hasMore: Int?,
    val pageFlag: String,
    val pushConfOpera: OperationBean? = null,
    var userReadRecordVos: MutableList<UserReadRecordVo>? = null,
    var tabList: List<String>? = null,
) : BaseBean()
