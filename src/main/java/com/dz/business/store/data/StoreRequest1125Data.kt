/*
 * Column page result where hasMore and pageFlag are required and non-null, while columnList
 * defaults to null.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

data class StoreRequest1125Data(
        val columnList: List<StoreColumn>? = null,
        val hasMore: Int,
        val pageFlag: String,
) : BaseBean()
