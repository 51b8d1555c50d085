/*
 * Declares a module router whose "web" route yields a WebViewIntent. The companion builds the
 * router from Router.getInstance().createModuleRouter on first access.
 */
package com.dz.business.base.web

import com.dz.business.base.web.intent.WebViewIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router
import com.dz.foundation.router.annotation.Route

interface WebMR : IModuleRouter {

    companion object {
        const val WEB = "web"

        /**
         * Lazy holds one instance, so get() and router return the same object.
         */
        private val lazyRouter: Lazy<WebMR> = lazy { createRouter() }

        fun createRouter(): WebMR {
            return Router.getInstance().createModuleRouter(WebMR::class.java) as WebMR
        }

        fun get(): WebMR {
            return router
        }

        val router: WebMR
            get() = lazyRouter.value
    }

    @Route(WEB)
    fun webViewPage(): WebViewIntent

}
