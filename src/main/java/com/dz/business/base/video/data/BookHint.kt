package com.dz.business.base.video.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 详情页提示语
 *
 * @param hintColor 提示文字颜色，如 #FFF25B1C
 * @param action 点击跳转地址
 */
data class BookHint(
    val hintDesc: String? = null,
    val hintColor: String? = null,
    val action: String? = null,
) : BaseBean()
