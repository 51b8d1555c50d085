/*
 * Login result callback: success, or failure with an error code and message.
 */
package com.dz.business.base.personal.intent

import com.dz.platform.common.router.RouteCallback

/**
 * 描述：登录回调
 */
interface LoginCallback : RouteCallback {
    fun onLoginSuccess()
    fun onLoginFail(code: Int, msg: String)
}
