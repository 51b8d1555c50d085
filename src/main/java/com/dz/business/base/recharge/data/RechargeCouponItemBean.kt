package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 充值优惠券
 *
 * @param mon 优惠金额
 * @param monText 优惠金额文案
 */
data class RechargeCouponItemBean(
    val id: String? = null,
    val mon: Double? = null,
    val monText: String? = null,
    /** 优惠券到期时间 */
    val deadline: Long? = null,
) : BaseBean() {
    var isSelected: Boolean = false

    /** 所在的券列表页签 */
    var couponType: Int = 0
}
