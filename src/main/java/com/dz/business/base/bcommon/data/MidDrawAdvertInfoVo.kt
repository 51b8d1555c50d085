/*
 * Describes one inserted advert: a title and a jump address.
 */
package com.dz.business.base.bcommon.data

import com.dz.business.base.data.bean.BaseBean

/**
 * type is non-null and defaults to 0.
 */
data class MidDrawAdvertInfoVo(
    var actionUrl: String? = null,//跳转地址
    var name: String? = null,//标题
    var type: Int = 0
) : BaseBean()
