/*
 * One entry of Sign.items, holding an award, a status, display text and an integer today value.
 */
package com.dz.business.welfare.data

import com.dz.business.base.data.bean.BaseBean

data class SignItem(
    val award: Int,
    val status: Int,
    val text: String,
    val today: Int
) : BaseBean()
