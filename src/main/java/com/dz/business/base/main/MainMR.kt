/*
 * Declares the home module's routes. Each method is tagged with one of the companion's string
 * constants and returns the intent type that route takes. The companion builds the router
 * implementation from this interface once, and get() returns that same object.
 */
package com.dz.business.base.main

import com.dz.business.base.main.intent.MainIntent
import com.dz.business.base.main.intent.OCPCBookIntent
import com.dz.business.base.main.intent.PrivacyPolicyUpdateIntent
import com.dz.business.base.main.intent.ShortcutIntent
import com.dz.business.base.main.intent.UpdateAppDialogIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router
import com.dz.foundation.router.annotation.Route

/**
 * <pre>
 *     desc   : 首页模块路由
 * </pre>
 */
interface MainMR : IModuleRouter {

    companion object {
        val router = Router.getInstance().createModuleRouter(MainMR::class.java)

        fun get(): MainMR = router

        const val MAIN = "main"

        const val PRIVACY_POLICY_UPDATE = "privacy_policy_update"

        const val UPDATE_APP_DIALOG = "update_app_dialog"

        const val UPDATE_APP_NO_WIFI_DIALOG = "update_app_no_wifi_dialog"

        //获取快捷方式数据
        const val GET_SHORTCUT_DATA = "get_shortcut_data"

        //订书弹窗
        const val OCPC_BOOK_DIALOG = "ocpc_book_dialog"
    }

    /**
     * 首页
     */
    @Route(MAIN)
    fun main(): MainIntent

    /**
     * 打开隐私政策更新对话框
     */
    @Route(PRIVACY_POLICY_UPDATE)
    fun privacyPolicyUpdate(): PrivacyPolicyUpdateIntent

    /**
     * 打开App更新弹窗
     */
    @Route(UPDATE_APP_DIALOG)
    fun updateAppDialog(): UpdateAppDialogIntent


    /**
     * Uses the same UpdateAppDialogIntent type as the plain update dialog route; only the route
     * string differs.
     */
    @Route(UPDATE_APP_NO_WIFI_DIALOG)
    fun updateAppNoWifiDialog(): UpdateAppDialogIntent

    /**
     * 获取快捷方式数据
     */
    @Route(GET_SHORTCUT_DATA)
    fun getShortcutData(): ShortcutIntent

    /**
     * The returned intent carries the book info and a jump action that the dialog can fire through
     * onJump.
     */
    @Route(OCPC_BOOK_DIALOG)
    fun ocpcBookDialog(): OCPCBookIntent
}
