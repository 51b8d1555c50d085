/*
 * Channel tab with an id, name, sex and an integer isCheck flag.
 */
package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBean

data class CategoryChannel(
    val channelId: String?,
    val name: String?,
    val isCheck: Int?,
    val sex: String?
) : BaseBean()
