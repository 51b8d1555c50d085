/*
 * Parameters for the main login page, including whether it runs as login or account binding.
 */
package com.dz.business.base.personal.intent

import com.dz.foundation.router.RouteIntent

/**
 * 描述：登录意图
 */
class LoginMainIntent : RouteIntent() {
    /**
     * Takes TYPE_LOGIN or TYPE_BIND.
     */
    var loginType: Int = 0
    var isGuide: Boolean? = false
    var title: String? = null

    var mainLoginMode: Int = 0

    var showOtherLoginMode: Boolean = true

    companion object {
        const val TYPE_LOGIN = 0
        const val TYPE_BIND = 1

    }
}
