/*
 * Route parameters for the settings page; both fields default to null.
 */
package com.dz.business.base.personal.intent

import com.dz.foundation.router.RouteIntent

class SettingIntent : RouteIntent() {
    var cancelText: String? = null

    /**
     * 是否开启或关闭消息开关
     */
    var pushSwitch: Int? = null
}
