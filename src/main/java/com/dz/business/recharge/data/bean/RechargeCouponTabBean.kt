/*
 * Describes one coupon tab by index, label and coupon list; the list stays null until set.
 */
package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean

data class RechargeCouponTabBean(
    var tabIndex:Int=0,
    var tabText:String="",
    var couponList:ArrayList<RechargeCouponItemBean>?=null
):BaseBean()
