/*
 * Groups a normal RightItem and a VipRightVo under one title, each nullable.
 */
package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean

data class Rights(
    val normalRightVo: RightItem?,
    val title: String?,
    val vipRightVo: VipRightVo?
) : BaseBean()
