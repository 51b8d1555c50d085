/*
 * Wraps one nullable list of rights strings, used as OperaPageVo's rightList items.
 */
package com.dz.business.base.bcommon.data

import com.dz.business.base.data.bean.BaseBean

data class RightsItemData(
    val rights: List<String>?
) : BaseBean()
