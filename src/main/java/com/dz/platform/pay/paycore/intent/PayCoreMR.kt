/*
 * Router interface for the pay-core page; payCore() builds the intent for the "paycore" route.
 */
package com.dz.platform.pay.paycore.intent

import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router
import com.dz.foundation.router.annotation.Route

/**
 * 支付模块路由
 */
interface PayCoreMR : IModuleRouter {
    @Route(PAYCORE)
    fun payCore(): PayCoreIntent

    companion object {

        const val PAYCORE = "paycore"

        /**
         * Created once with the companion, from the router's module-router factory.
         */
        val router: PayCoreMR = Router.getInstance().createModuleRouter(
            PayCoreMR::class.java
        ) as PayCoreMR
    }
}
