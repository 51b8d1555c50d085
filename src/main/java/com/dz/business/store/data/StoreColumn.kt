/*
 * Holds one store column as a data class, with nested items, display text and ids; template and
 * type stay mutable after construction.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

data class StoreColumn(
    val items: List<ColumnItem>?,
    var template: String?,
    val title: String?,
    var type: String?,
    val subTitle: String?,
    val sex: String?,
    val pageFlag: String?,
    val id: String?,
    val dotColumnId: String?,
    val countDown: Long? = null,
    val secondTitle: String? = null,
    val action: String? = null,
    val introduce: String? = null,
    val rankShow: Int? = null
) : BaseBean() {
    /**
     * Properties declared in the class body are left out of equals, hashCode, copy and toString,
     * so they never affect column equality.
     */
    var channelName: String? = null
    var channelId: String? = null
    var hasBindData: Boolean = false
    var positionType: Int = 0
    var localColumnConvertStyleCurIndex = -1
    var localImageStyle: String? = null
    var extendAny: BaseBean? = null
}
