/*
 * Pairs a nullable title and type, with data-class value equality.
 */
package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBean

data class CornerVo(
    val title: String?,
    val type: String?
) : BaseBean()
