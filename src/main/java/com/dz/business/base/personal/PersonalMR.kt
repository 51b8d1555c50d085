/*
 * Declares the personal-center routes. Each @Route method names a path constant and returns the
 * intent type that the caller fills in before navigating. The Router builds one implementation of
 * this interface on first use and keeps it in a lazy value. get, getInstance, instance and route
 * all return that same object, so the choice of accessor makes no difference.
 */
package com.dz.business.base.personal

import com.dz.business.base.personal.intent.CommonConfirmIntent
import com.dz.business.base.personal.intent.CouponRoleIntent
import com.dz.business.base.personal.intent.FeedbackIntent
import com.dz.business.base.personal.intent.LoginBindIntent
import com.dz.business.base.personal.intent.LoginIntent
import com.dz.business.base.personal.intent.LoginMainIntent
import com.dz.business.base.personal.intent.LoginVerifyCodeIntent
import com.dz.business.base.personal.intent.LogoutConfirmIntent
import com.dz.business.base.personal.intent.PersonalDialogIntent
import com.dz.business.base.personal.intent.ReadPreferIntent
import com.dz.business.base.personal.intent.SettingIntent
import com.dz.business.base.web.intent.WebViewIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.Router
import com.dz.foundation.router.annotation.Route
import com.dz.platform.common.router.DialogRouteIntent

/**
 * 个人中心模块路由：登录、账户、设置和个人中心的弹窗。PersonalModule 把每个路由绑到它打开的页面。
 */
interface PersonalMR : IModuleRouter {

    /**
     * The login flow spreads over several routes (login, main login, verify code, bind uid), and
     * each route has its own intent type for its parameters.
     */
    @Route(LOGIN)
    fun login(): LoginIntent

    @Route(LOGIN_MAIN)
    fun loginMain(): LoginMainIntent

    @Route(LOGIN_VERIFY_CODE)
    fun loginVerifyCode(): LoginVerifyCodeIntent

    @Route(BIND_UID)
    fun bindUid(): LoginBindIntent

    /**
     * Routes that return a plain RouteIntent carry no parameters beyond the base intent fields.
     */
    @Route(ACCOUNT)
    fun goToMyAccount(): RouteIntent

    @Route(ACCOUNT_SECURITY)
    fun accountSecurity(): RouteIntent

    @Route(ACTIVITY_CENTER)
    fun activityCenter(): RouteIntent

    @Route(FEED_BACK)
    fun feedback(): FeedbackIntent

    /**
     * Online service returns the web module's WebViewIntent, so callers fill in web-view
     * parameters rather than a personal-center intent.
     */
    @Route(ONLINE_SERVICE)
    fun onlineService(): WebViewIntent

    @Route(COUPON)
    fun coupon(): RouteIntent

    /**
     * The coupon rule dialog takes its title and rule text through CouponRoleIntent.
     */
    @Route(COUPON_ROLE)
    fun couponRole(): CouponRoleIntent

    @Route(ORDER_SETTING)
    fun orderSetting(): RouteIntent

    @Route(PRIVACY_SETTING)
    fun privacySetting(): RouteIntent

    @Route(ABOUT_US)
    fun aboutUs(): RouteIntent

    /**
     * ReadPreferIntent defaults guide to true, so a caller opening this page outside the
     * first-launch guide must set guide to false.
     */
    @Route(READ_PREFER)
    fun readPrefer(): ReadPreferIntent

    @Route(AUTOMATIC_PURCHASE)
    fun automaticPurchase(): RouteIntent

    @Route(KD_CONSUME_RECORDS)
    fun kdConsumeRecords(): RouteIntent

    @Route(KD_GRANT_RECORDS)
    fun kdGrantRecords(): RouteIntent

    @Route(KD_RECHARGE_RECORDS)
    fun kdRechargeRecords(): RouteIntent

    @Route(SETTING)
    fun setting(): SettingIntent

    @Route(LOGOUT_NOTICE)
    fun logoutNotice(): RouteIntent

    @Route(LOGOUT_CONFIRM)
    fun logoutConfirm(): LogoutConfirmIntent

    @Route(LOGOUT_SUCCESS)
    fun logoutSuccess(): RouteIntent

    /**
     * Common tips, the telephone number dialog and the permission dialog all share
     * PersonalDialogIntent, so they take the same parameter set.
     */
    @Route(COMMON_TIPS)
    fun commonTips(): PersonalDialogIntent

    @Route(TELEPHONE_NUM_DIALOG)
    fun telephoneNumDialog(): PersonalDialogIntent

    @Route(COMMON_CONFIRM)
    fun commonConfirm(): CommonConfirmIntent

    /**
     * Exit account returns the bare DialogRouteIntent, so it takes only the dialog base
     * parameters.
     */
    @Route(EXIT_ACCOUNT)
    fun exitAccount(): DialogRouteIntent

    @Route(PERMISSION_DIALOG)
    fun permissionDialog(): PersonalDialogIntent

    @Route(RENEWAL)
    fun renewal(): RouteIntent

    @Route(FREE_READ_TIMER)
    fun freeReadTimer(): RouteIntent

    @Route(MESSAGE_NOTIFICATION)
    fun messageNotification(): RouteIntent

    companion object {
        const val LOGIN = "login"
        const val LOGIN_MAIN = "login_main"
        const val LOGIN_VERIFY_CODE = "login_verify_code"
        const val BIND_UID = "bind_uid"
        const val ACCOUNT = "account"
        const val ACCOUNT_SECURITY = "account_security"
        const val ACTIVITY_CENTER = "activity_center"
        const val FEED_BACK = "feed_back"
        const val ONLINE_SERVICE = "online_service"
        const val COUPON = "coupon"
        const val COUPON_ROLE = "coupon_role"
        const val ORDER_SETTING = "order_setting"
        const val PRIVACY_SETTING = "privacy_setting"
        const val ABOUT_US = "about_us"
        const val READ_PREFER = "read_prefer"
        const val AUTOMATIC_PURCHASE = "automatic_purchase"
        const val KD_CONSUME_RECORDS = "kd_consume_records"
        const val KD_GRANT_RECORDS = "kd_grant_records"
        const val KD_RECHARGE_RECORDS = "kd_recharge_records"
        const val SETTING = "setting"
        const val LOGOUT_NOTICE = "logout_notice"
        const val LOGOUT_CONFIRM = "logout_confirm"
        const val LOGOUT_SUCCESS = "logout_success"
        const val COMMON_TIPS = "common_tips"
        const val TELEPHONE_NUM_DIALOG = "telephone_num_dialog"
        const val COMMON_CONFIRM = "common_confirm"
        const val EXIT_ACCOUNT = "exit_account"
        const val PERMISSION_DIALOG = "permission_dialog"
        const val RENEWAL = "renewal"
        const val FREE_READ_TIMER = "free_read_timer"
        const val MESSAGE_NOTIFICATION = "message_notification"

        /**
         * Created on the first call to any of the four accessors and reused afterwards. Kotlin's
         * lazy is synchronized by default, so concurrent first calls still produce one router.
         */
        private val routerLazy = lazy { Router.getInstance().createModuleRouter(PersonalMR::class.java) }

        /**
         * The four accessors below return the same router instance and are interchangeable.
         */
        fun get(): PersonalMR = routerLazy.value

        fun getInstance(): PersonalMR = routerLazy.value

        fun instance(): PersonalMR = routerLazy.value

        fun route(): PersonalMR = routerLazy.value
    }
}
