/*
 * Route intent for the password page: type picks the page's mode (set, confirm, turn off or
 * verify), and password carries a value that is empty by default.
 */
package com.dz.business.base.teenager.intent

import com.dz.foundation.router.RouteIntent

class TeenagerPasswordIntent : RouteIntent() {

    enum class TeenagerPasswordType {
        /**
         * 首次设置密码：没有密码，有请求成功的结果返回
         */
        TYPE_SET_PASSWORD,

        /**
         * 确认密码：首次设置时需要二次确认密码是否一致
         */
        TYPE_CONFIRM_PASSWORD,
        TYPE_TURN_OFF_TEEN_MODE,

        /**
         * 输入密码：验证密码的正确性
         */
        TYPE_VERIFY_PASSWORD
    }

    var type: TeenagerPasswordType = TeenagerPasswordType.TYPE_SET_PASSWORD
    var password: String = ""
}
