/*
 * Declares the welfare module router: each route string maps a method to the intent type it
 * yields. The companion creates the router through Router.getInstance().createModuleRouter the
 * first time get() or router is read. Four dialog routes share WelfareDialogIntent, so only the
 * route string tells them apart.
 */
package com.dz.business.base.welfare

import com.dz.business.base.welfare.intent.AddWidgetIntent
import com.dz.business.base.welfare.intent.GuideShareIntent
import com.dz.business.base.welfare.intent.ShareFailIntent
import com.dz.business.base.welfare.intent.ShareSuccessIntent
import com.dz.business.base.welfare.intent.WelfareDialogIntent
import com.dz.business.base.welfare.intent.WelfareIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router
import com.dz.foundation.router.annotation.Route

interface WelfareMR : IModuleRouter {

    companion object {
        const val WELFARE = "welfare"

        const val SHARE_SUCCESS = "share_success"

        const val SHARE_FAIL = "share_fail"

        const val ADD_WIDGET = "add_widget"

        /**
         * These route strings carry a "welfare_" prefix, unlike WELFARE, SHARE_SUCCESS,
         * SHARE_FAIL, ADD_WIDGET and GUIDE_SHARE.
         */
        const val ADD_SHELF = "welfare_add_shelf"

        const val RECEIVE_SUCCESS = "welfare_receive_success"

        /**
         * Distinct from ADD_WIDGET: "welfare_add_widget" yields a WelfareDialogIntent, while
         * "add_widget" yields an AddWidgetIntent.
         */
        const val SHOW_ADD_WIDGET = "welfare_add_widget"

        const val ADD_OPEN_PUSH = "welfare_open_push"
        const val GUIDE_SHARE = "guide_share"

        /**
         * Created on first read and reused afterwards by both get() and router.
         */
        private val lazyRouter: Lazy<WelfareMR> = lazy { createRouter() }

        fun createRouter(): WelfareMR {
            return Router.getInstance().createModuleRouter(WelfareMR::class.java) as WelfareMR
        }

        fun get(): WelfareMR {
            return router
        }

        val router: WelfareMR
            get() = lazyRouter.value
    }

    @Route(WELFARE)
    fun welfare(): WelfareIntent

    @Route(SHARE_SUCCESS)
    fun shareSuccess(): ShareSuccessIntent

    @Route(SHARE_FAIL)
    fun shareFail(): ShareFailIntent

    @Route(ADD_WIDGET)
    fun addWidget(): AddWidgetIntent

    /**
     * 任务领取成功
     */
    @Route(RECEIVE_SUCCESS)
    fun receiveSuccess(): WelfareDialogIntent

    /**
     * 任务领取成功，加入书架推荐
     */
    @Route(ADD_SHELF)
    fun addShelf(): WelfareDialogIntent

    /**
     * Shares WelfareDialogIntent with receiveSuccess, addShelf and openPush, so a change to one
     * intent class affects all four routes.
     */
    @Route(SHOW_ADD_WIDGET)
    fun showWidgetDialog(): WelfareDialogIntent

    @Route(ADD_OPEN_PUSH)
    fun openPush(): WelfareDialogIntent
    @Route(GUIDE_SHARE)
    fun guideShare(): GuideShareIntent
}
