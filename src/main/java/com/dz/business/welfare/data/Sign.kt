/*
 * Groups SignItem entries with an award, button text and integer codes; items is a MutableList,
 * and userTacticInfo may be null.
 */
package com.dz.business.welfare.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserTacticInfoBean

data class Sign(
    val award: Int,
    val buttonText: String,
    val items: MutableList<SignItem>,
    val signed: Int,
    val taskType: Int,
    val actionType: Int,
    val userTacticInfo: UserTacticInfoBean?,
) : BaseBean()
