/*
 * Route intent for the VIP recharge success page, carrying optional activity and operate ids.
 */
package com.dz.business.base.recharge.intent

import com.dz.foundation.router.RouteIntent

/**
 * @DESC: vip充值成功页面
 */
class RechargeVipSuccessIntent : RouteIntent() {

    var activityId:String? = null
    var operateId:String? = null

}
