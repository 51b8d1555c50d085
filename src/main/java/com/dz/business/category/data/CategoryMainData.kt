/*
 * Category home data: a channel list and a category list, both nullable.
 */
package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBean

data class CategoryMainData(
    val categoryChannelList: List<CategoryChannel>?,
    val categoryList: List<Category>?
) : BaseBean()
