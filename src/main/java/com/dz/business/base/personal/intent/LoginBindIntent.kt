/*
 * Route parameters for the account binding page, filled in by the caller before navigating.
 */
package com.dz.business.base.personal.intent

import com.dz.business.base.personal.data.ExchangeUserInfoVos
import com.dz.foundation.router.RouteIntent

/**
 * 描述：绑定账号意图
 */
class LoginBindIntent : RouteIntent() {
    var userId: Int = 0
    var exchangeUserInfoVos: MutableList<ExchangeUserInfoVos>? = null //触发绑定账号的原因
    var confirmInfo: String? = null //账号多时提示
    /**
     * Login method currently chosen; defaults to 0.
     */
    var logInType //当前选择登录方式
            = 0
}
