/*
 * Route parameters for the reading-preference page: one flag plus a read-only alias for it.
 */
package com.dz.business.base.personal.intent

import com.dz.foundation.router.RouteIntent

/**
 * 阅读偏好页路由参数。guide 为 true 时是首次启动的引导流程（默认）
 */
class ReadPreferIntent : RouteIntent() {
    var guide: Boolean = true

    val isGuide: Boolean
        get() = guide
}
