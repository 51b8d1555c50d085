package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 充值页提示：content 中出现的 highLightList 文案可点击
 */
data class RechargeTipBean(
    val title: String? = null,
    val content: String? = null,
    val highLightList: List<RechargeTipHighLightBean>? = null,
) : BaseBean()

/**
 * 提示中的高亮文案及其跳转
 */
data class RechargeTipHighLightBean(
    val text: String? = null,
    val action: String? = null,
) : BaseBean()
