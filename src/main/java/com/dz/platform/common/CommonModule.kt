/*
 * Installs, at module creation, a navigator that passes each route's target class and intent from
 * the Router to AppRouter.
 */
package com.dz.platform.common

import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.RouteNavigator
import com.dz.foundation.router.Router
import com.dz.platform.common.router.AppRouter

/**
 * 平台公共模块：路由到页面、Fragment、弹窗和页面组件的目标统一交给 [AppRouter]
 */
class CommonModule : LibModule() {
    override fun getPriority(): Int = 1

    override fun onCreate() {
        // Routes navigated before this runs do not reach AppRouter.
        Router.getInstance().setNavigator(RouteNavigator { targetClazz, routeIntent ->
            AppRouter.route(targetClazz, routeIntent)
        })
    }
}
