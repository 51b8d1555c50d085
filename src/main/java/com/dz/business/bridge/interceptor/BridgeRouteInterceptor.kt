/*
 * Router interceptor that gates routes by login state and tags them for tracking. Some routes
 * finish only after an asynchronous step. Recharge and open_vip go through interceptLogin, which
 * may show login first. Reader goes through interceptReader, which may fetch a shortTag first. Any
 * other action that passes the gate continues at once.
 */
package com.dz.business.bridge.interceptor

import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.personal.intent.LoginCallback
import com.dz.business.base.reader.ReaderService
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.reader.intent.ResultCallback
import com.dz.business.base.splash.SplashService
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.track.trace.SourceTrace
import com.dz.business.track.utis.ElementClickUtils
import com.dz.foundation.event.EventManager
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouteInterceptor
import com.dz.foundation.router.RouteInterceptor.InterceptorCallback

class BridgeRouteInterceptor : RouteInterceptor {
    companion object {
        /**
         * Compared with RouteIntent.action by plain equality. After the login gate, only recharge,
         * open_vip and reader get extra handling.
         */
        const val ACTION_RECHARGE = "recharge"
        const val ACTION_READER = "reader"
        const val ACTION_OPEN_VIP = "open_vip"
        const val ACTION_WELFARE = "welfare"
        const val ACTION_LOGIN = "login"
        const val ACTION_LOGIN_MAIN = "login_main"
        const val ACTION_ACCOUNT = "account"
        const val ACTION_ACTIVITY_CENTER = "activity_center"
        const val ACTION_FEED_BACK = "feed_back"
        const val ACTION_ONLINE_SERVICE = "online_service"
        const val ACTION_COUPON = "coupon"
        const val ACTION_ACCOUNT_SECURITY = "account_security"
        const val ACTION_ORDER_SETTING = "order_setting"
        const val ACTION_PRIVACY_SETTING = "privacy_setting"
        const val ACTION_BATCH_ORDER = "batch_order"
        const val ACTION_SINGLE_ORDER = "single_order"
        const val ACTION_BATCH_UNLOCK = "batch_unlock"
    }

    override fun intercept(routeIntent: RouteIntent, interceptCallback: InterceptorCallback) {
        // While not logged in, these actions stop here: the splash is preloaded and the
        // callback is never invoked. ACTION_READER is not in this list and always continues.
        if (BaseConfigUtils.isNotLogin() && (routeIntent.action == ACTION_RECHARGE || routeIntent.action == ACTION_OPEN_VIP
                    || routeIntent.action == ACTION_WELFARE || routeIntent.action == ACTION_LOGIN
                    || routeIntent.action == ACTION_LOGIN_MAIN || routeIntent.action == ACTION_ACCOUNT
                    || routeIntent.action == ACTION_ACTIVITY_CENTER || routeIntent.action == ACTION_FEED_BACK
                    || routeIntent.action == ACTION_ONLINE_SERVICE || routeIntent.action == ACTION_COUPON
                    || routeIntent.action == ACTION_ACCOUNT_SECURITY || routeIntent.action == ACTION_ORDER_SETTING
                    || routeIntent.action == ACTION_PRIVACY_SETTING || routeIntent.action == ACTION_BATCH_ORDER
                    || routeIntent.action == ACTION_SINGLE_ORDER || routeIntent.action == ACTION_BATCH_UNLOCK)
        ) {
            SplashService.get()?.preloadSplash()

            return
        }

        // A routeSource the caller already set is kept. Otherwise the SourceTrace found for the
        // action is stored as JSON, and nothing is set if none matches.
        ElementClickUtils.setLastClick(routeIntent.action)
        if (routeIntent.routeSource.isNullOrEmpty()) {
            SourceTrace.findByContentType(routeIntent.action)?.let {
                routeIntent.routeSource = it.toJson()
            }
        }

        // Recharge and open_vip reach this point only when isNotLogin is false, yet interceptLogin
        // still checks isAnonymousUser separately.
        when (routeIntent.action) {
            ACTION_RECHARGE, ACTION_OPEN_VIP -> interceptLogin(routeIntent, interceptCallback)
            ACTION_READER -> interceptReader(routeIntent, interceptCallback)
            else -> interceptCallback.onSuccess(routeIntent)
        }
    }

    /**
     * Fixed priority value reported to the Router.
     */
    override fun getPriority(): Int {
        return 1
    }

    /**
     * An anonymous user is sent to login, and the route resumes only from
     * RouteLoginCallback.onLoginSuccess. On login failure the callback is never invoked, so the
     * route does not proceed.
     */
    fun interceptLogin(intent: RouteIntent, callback: InterceptorCallback) {
        val required = BaseConfigUtils.isAnonymousUser()
        if (required) {
            val loginIntent = PersonalMR.instance().login()
            // This tag string matches the one RouteLoginCallback passes to removeObserversByTag,
            // so both must change together.
            loginIntent.setRouteCallback(
                "BridgeRouteInterceptor",
                RouteLoginCallback(
                    interceptCallback = callback, intent = intent
                )
            )
            loginIntent.start()
        } else {
            callback.onSuccess(intent)
        }
    }

    private class RouteLoginCallback(
        private val interceptCallback: InterceptorCallback, private val intent: RouteIntent
    ) : LoginCallback {
        /**
         * Success continues the original intent before removing the observers. Failure only
         * removes them.
         */
        override fun onLoginSuccess() {
            interceptCallback.onSuccess(intent)
            EventManager.removeObserversByTag("BridgeRouteInterceptor")
        }

        override fun onLoginFail(code: Int, msg: String) {
            EventManager.removeObserversByTag("BridgeRouteInterceptor")
        }
    }

    /**
     * A ReaderIntent with an empty shortTag waits for ReaderService.startReading to supply one for
     * its bookId. If the service is null, no callback runs and the route stops here.
     */
    fun interceptReader(intent: RouteIntent, callback: InterceptorCallback) {
        if (intent is ReaderIntent) {
            if (intent.shortTag.isNullOrEmpty()) {
                val readerService = ReaderService.service
                readerService?.startReading(
                    intent.bookId, ShortTagCallback(
                        intent = intent, callback = callback
                    )
                )
            } else {
                callback.onSuccess(intent)
            }
        } else {
            callback.onSuccess(intent)
        }
    }

    private class ShortTagCallback(
        private val intent: RouteIntent,
        private val callback: InterceptorCallback
    ) : ResultCallback {
        /**
         * The cast holds because interceptReader creates this callback only after confirming a
         * ReaderIntent. The shortTag is written onto the intent before the route continues.
         */
        override fun onResult(shortTag: String) {
            (intent as ReaderIntent).shortTag = shortTag
            callback.onSuccess(intent)
        }
    }
}
