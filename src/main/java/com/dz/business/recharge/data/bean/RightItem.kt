/*
 * Pairs a title with a nullable list of right strings.
 */
package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean

data class RightItem(
    val rights: List<String>?,
    val title: String?
) : BaseBean()
