/*
 * Module router interface with a single routed entry, test, bound to the "test" path; the
 * companion builds a router for this interface through Router.
 */
package com.dz.business.base.vipchannel

import com.dz.business.base.store.intent.RankIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router
import com.dz.foundation.router.annotation.Route

interface VipChannelMR : IModuleRouter {
    companion object {
        const val TEST: String = "test"
        private val router: VipChannelMR = Router.getInstance()
            .createModuleRouter(VipChannelMR::class.java)
    }

    @Route(TEST)
    fun test(): RankIntent?
}
