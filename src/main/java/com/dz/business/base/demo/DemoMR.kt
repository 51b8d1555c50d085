/*
 * Declares the demo module's route keys as string constants and one router method per key, each
 * tagged with @Route naming the key it matches. The router object comes from
 * Router.getInstance().createModuleRouter with this interface's class. It is built on the first
 * read of router or get(). Callers call a method on it to get an intent object of the type
 * declared for that route.
 */
package com.dz.business.base.demo

import com.dz.business.base.demo.intent.DemoDialogIntent
import com.dz.business.base.demo.intent.DemoIntent
import com.dz.business.base.demo.intent.DisplayInfoDialogIntent
import com.dz.business.base.demo.intent.EventIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.Router
import com.dz.foundation.router.annotation.Route
import com.dz.platform.common.router.DialogRouteIntent

/**
 * Tip: 通过 createModuleRouter 创建当前模块路由，方法需要使用 [Route] 注解，指定匹配的路由
 */
interface DemoMR : IModuleRouter {

    companion object {
        const val DEMO: String = "demo"
        const val DEMO_WEB = "demo_web"
        const val DEMO_TEST_REQUEST = "demo_test_request"
        const val DEMO_NETWORK = "demo_network"
        const val DEMO_KVDATA = "demo_kvData"
        const val DEMO_DB = "demo_db"

        const val DEMO_PAGE_COMP = "demo_page_comp"

        const val DEMO_LIST = "demo_list"

        const val ACTION_LIST = "action_list"

        const val DEMO_REFRESH = "demo_refresh"

        const val DEMO_EVENT = "demo_event"

        const val DEMO_DIALOG = "demo_dialog"

        const val DEMO_DISPLAY_DIALOG = "demo_display_dialog"

        /**
         * lazy uses synchronized initialization by default, so concurrent first reads still share
         * one router instance.
         */
        private val routerLazy: Lazy<DemoMR> = lazy { createRouter() }
        val router: DemoMR
            get() = routerLazy.value

        /**
         * Returns the same object as the router property, since both read routerLazy.
         */
        fun get(): DemoMR {
            return router
        }

        private fun createRouter(): DemoMR {
            return Router.getInstance().createModuleRouter(DemoMR::class.java)
        }
    }

    @Route(DEMO)
    fun demo(): DemoIntent

    @Route(DEMO_TEST_REQUEST)
    fun testRequest(): DialogRouteIntent

    @Route(DEMO_NETWORK)
    fun network(): RouteIntent

    @Route(DEMO_KVDATA)
    fun kvData(): RouteIntent

    @Route(DEMO_DB)
    fun db(): RouteIntent

    @Route(DEMO_PAGE_COMP)
    fun page(): RouteIntent

    @Route(DEMO_WEB)
    fun web(): DemoIntent

    @Route(DEMO_LIST)
    fun list():RouteIntent

    @Route(ACTION_LIST)
    fun actionList():RouteIntent

    @Route(DEMO_REFRESH)
    fun refresh():RouteIntent

    @Route(DEMO_EVENT)
    fun event():EventIntent

    @Route(DEMO_DIALOG)
    fun dialog():DemoDialogIntent

    @Route(DEMO_DISPLAY_DIALOG)
    fun displayInfoDialog(): DisplayInfoDialogIntent
}
