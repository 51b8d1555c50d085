package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean

/**
 * 评价
 */
data class Evaluate(
    val content: String?,
    val img: String?,
    val name: String?
) : BaseBean()
