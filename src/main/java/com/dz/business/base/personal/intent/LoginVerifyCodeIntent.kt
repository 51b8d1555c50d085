/*
 * Parameters for the phone verification-code login page, with a default title.
 */
package com.dz.business.base.personal.intent

import com.dz.foundation.router.RouteIntent

/**
 * 描述：验证码登录
 */
class LoginVerifyCodeIntent : RouteIntent() {
    var title: String = "手机号登录"
    var phoneNum: String? = null
    var verifyCodeRegex: String? = null
    var policyAgree:Boolean = false
    var second: Int = 0
    /**
     * Stays -1 unless the caller sets it.
     */
    var type = -1
}
