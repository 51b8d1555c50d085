/*
 * Category entry with its title, channel, type and an optional list of subcategories.
 */
package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBean

data class Category(
    val channelId: String?,
    val id: String,
    val subCategoryVoList: List<SubCategoryVo>?,
    val subTitle: String?,
    val title: String?,
    val type: Int?
) : BaseBean()
