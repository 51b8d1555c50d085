/*
 * Carries nullable code, deM, reM and msg values that all default to null.
 */
package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean

data class Response1528(
    val code: Int? = null,
    val deM: Int? = null,
    val reM: Int? = null,
    val msg: String? = null
) : BaseBean()
