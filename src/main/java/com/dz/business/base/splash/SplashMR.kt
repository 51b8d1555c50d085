/*
 * Declares the splash-related routes for the module router. Each annotated method maps a route
 * name constant to the intent it opens, and the privacy-policy routes return PrivacyPolicyIntent.
 * The router is built only on first access through router or get(), by the Router singleton, and
 * that one instance is then reused.
 */
package com.dz.business.base.splash

import com.dz.business.base.splash.intent.PrivacyPolicyIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.Router
import com.dz.foundation.router.annotation.Route

interface SplashMR : IModuleRouter {

    companion object {
        const val SPLASH = "splash"
        const val HOT_SPLASH = "hot_splash"
        const val PRIVACY_POLICY = "privacy_policy"
        const val PRIVACY_POLICY_BASIC = "privacy_policy_basic"
        const val PRIVACY_POLICY_HOLD = "privacy_policy_hold"

        /**
         * Kotlin lazy is synchronized by default, so concurrent first calls still build only one
         * router.
         */
        private val routerLazy: Lazy<SplashMR> = lazy { createRouter() }
        val router: SplashMR
            get() = routerLazy.value

        fun get(): SplashMR = router

        private fun createRouter(): SplashMR {
            // The unchecked cast throws ClassCastException if the created object does not
            // implement SplashMR.
            return Router.getInstance().createModuleRouter(SplashMR::class.java) as SplashMR
        }
    }

    /**
     * 启动页
     */
    @Route(SPLASH)
    fun splash(): RouteIntent

    /**
     * 热启动页
     */
    @Route(HOT_SPLASH)
    fun hotSplash(): RouteIntent

    /**
     * 隐私协议弹窗
     */
    @Route(PRIVACY_POLICY)
    fun privacyPolicy(): PrivacyPolicyIntent

    /**
     * 基础隐私协议弹窗
     */
    @Route(PRIVACY_POLICY_BASIC)
    fun privacyPolicyBasic(): PrivacyPolicyIntent

    /**
     * Privacy-policy hold route. Like the other privacy routes, it returns a PrivacyPolicyIntent.
     */
    @Route(PRIVACY_POLICY_HOLD)
    fun privacyPolicyHold(): PrivacyPolicyIntent
}
