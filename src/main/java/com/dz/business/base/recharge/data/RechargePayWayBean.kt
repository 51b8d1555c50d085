package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 支付方式
 *
 * @param descId 支付方式标识，与档位的 zCList 比对
 */
data class RechargePayWayBean(
    val title: String? = null,
    val descId: String? = null,
    val icon: String? = null,
    val stuckData: StuckData? = null,
) : BaseBean() {
    var isSelected: Boolean = false

    /** 是否支持当前选中的档位 */
    var isSupportSelectedMoney: Boolean? = null

    /** 当前订购是否可用此支付方式（阅读器订购面板设置） */
    var isValid: Boolean = false
}
