/*
 * Dialog parameters for the coupon rule popup; both fields stay null until the caller sets them.
 */
package com.dz.business.base.personal.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 优惠券规则弹窗的入参：规则标题和规则正文。
 */
class CouponRoleIntent : DialogRouteIntent() {
    var title: String? = null
    var rule: String? = null
}
