package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 会员权益信息：标题与权益列表
 */
data class EquityInfoBean(
    val title: String? = null,
    val equitys: List<Equity>? = null,
) : BaseBean()

/**
 * 单项会员权益
 */
class Equity : BaseBean() {
    /** 权益名称 */
    var title: String? = null
}
