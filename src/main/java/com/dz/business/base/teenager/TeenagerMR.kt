/*
 * Maps teen-mode route names to router methods: each @Route constant names a page or dialog, and
 * calling the matching method on the shared router returns an intent to fill in and start. Router
 * builds the router instance once from this interface, and get, instance and teenagerRouter all
 * return that same object.
 */
package com.dz.business.base.teenager

import com.dz.business.base.teenager.intent.TeenagerIntent
import com.dz.business.base.teenager.intent.TeenagerPasswordIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.Router
import com.dz.foundation.router.annotation.Route
import com.dz.platform.common.router.DialogRouteIntent

interface TeenagerMR : IModuleRouter {
    companion object {
        const val TEENAGER_SET_PASSWORD = "teenager_set_password"
        /**
         * The route string differs from its method name enterTeenager, and routing matches on the
         * string.
         */
        const val ENTER_TEENAGER = "young"

        // 青少年模式
        const val TRANS_FINITE_DIALOG = "trans_finite_dialog"
        const val OVER_TIME_DIALOG = "over_time_dialog"
        const val TEENAGER_MODE_DIALOG = "teenager_mode_dialog"
        const val TEENAGER_MODE = "teenager_mode"

        val router: TeenagerMR = Router.getInstance().createModuleRouter(
            TeenagerMR::class.java
        )

        /**
         * The three accessors are aliases, so choosing one changes nothing.
         */
        fun get(): TeenagerMR = router
        fun instance(): TeenagerMR = router
        fun teenagerRouter(): TeenagerMR = router
    }

    @Route(ENTER_TEENAGER)
    fun enterTeenager(): RouteIntent

    /**
     * 设置/输入密码页
     */
    @Route(TEENAGER_SET_PASSWORD)
    fun teenagerSetPassword(): TeenagerPasswordIntent

    // ============= 青少年模式 =============//

    /**
     * 时间耗尽弹层
     */
    @Route(TRANS_FINITE_DIALOG)
    fun transfiniteDialog(): DialogRouteIntent

    /**
     * 过时时间段弹层
     */
    @Route(OVER_TIME_DIALOG)
    fun overtimeDialog(): DialogRouteIntent

    /**
     * 青少年模式选择弹层
     */
    @Route(TEENAGER_MODE_DIALOG)
    fun teenagerModeDialog(): DialogRouteIntent

    /**
     * 青少年模式 Activity
     */
    @Route(TEENAGER_MODE)
    fun teenagerMode(): TeenagerIntent

}
