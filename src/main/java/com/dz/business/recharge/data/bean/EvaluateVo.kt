/*
 * A titled evaluation list where the list and each entry may be null.
 */
package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean

data class EvaluateVo(
    val evaluateList: List<Evaluate?>?,
    val title: String?
) : BaseBean()
