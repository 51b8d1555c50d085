/*
 * Groups nullable page data: button text, rights entries, recharge info and a countdown value.
 */
package com.dz.business.base.bcommon.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.recharge.data.RechargeDataBean

data class OperaPageVo(
    val buttonText: String?,
    val rightList: List<RightsItemData>?,
    val cgeInfo: RechargeDataBean?,
    val countDown:Long?
) : BaseBean()
