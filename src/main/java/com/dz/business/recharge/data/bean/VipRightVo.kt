/*
 * Groups a titled, subtitled list of RightItem entries from a response.
 */
package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean

data class VipRightVo(
    val rightList: List<RightItem>?,
    val subTitle: String?,
    val title: String?
) : BaseBean()
