/*
 * Holds recharge coupons split into valid and invalid lists; each stays null, not empty, unless
 * assigned.
 */
package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean

data class RechargeCouponListBean(
    var invalidList: ArrayList<RechargeCouponItemBean>? = null,
    var validList: ArrayList<RechargeCouponItemBean>? = null
) : BaseBean()
