/*
 * Dialog parameters for the coupon rule popup: title and content default to the empty string
 * rather than null, and type defaults to 0.
 */
package com.dz.business.base.recharge.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 充值优惠券规则弹窗，content 为空时弹窗自行请求规则
 */
class RechargeCouponRuleIntent : DialogRouteIntent() {
    var type: Int = 0
    var title: String = ""
    var content: String = ""
}
