package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreBean

/**
 * 我的券（1014）的一页。
 */
class CouponBean(val userStuckList: List<CouponVo>? = null) : RefreshLoadMoreBean()
