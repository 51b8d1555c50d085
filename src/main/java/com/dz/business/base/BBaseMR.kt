/*
 * Declares the base module's routes: each of the three methods is bound by @Route to a string key
 * and returns an intent object. The companion builds the implementation once, lazily, through
 * Router.createModuleRouter. Both getRouter() and get() return that same instance.
 */
package com.dz.business.base

import com.dz.business.base.intent.AlertDialogIntent
import com.dz.business.base.intent.CommonAlertDialogIntent
import com.dz.business.base.intent.PushSettingIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router
import com.dz.foundation.router.annotation.Route

interface BBaseMR : IModuleRouter {

    @Route(COMMON_ALERT_DIALOG)
    fun commonAlertDialog(): CommonAlertDialogIntent

    @Route(ALERT_DIALOG)
    fun alertDialog(): AlertDialogIntent

    @Route(COMMON_PUSH_SETTING)
    fun pushSetting(): PushSettingIntent

    companion object {

        const val ALERT_DIALOG = "alert_dialog"
        const val COMMON_ALERT_DIALOG = "common_alert_dialog"
        const val COMMON_PUSH_SETTING = "push_setting"

        /**
         * Built on first access to getRouter() or get(), not when the companion loads; Kotlin's
         * default lazy mode synchronizes that first build.
         */
        private val baseRouterHolder by lazy { return@lazy createRouter() }

        fun getRouter(): BBaseMR = baseRouterHolder

        fun get(): BBaseMR = baseRouterHolder
        private fun createRouter(): BBaseMR = Router.getInstance().createModuleRouter(BBaseMR::class.java)
    }

}
