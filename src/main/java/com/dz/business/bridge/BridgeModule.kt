/*
 * Bridge-layer module that, when created, registers BridgeUserService as the AccountService
 * implementation, then adds BridgeHttpInterceptor to NetworkManager and BridgeRouteInterceptor to
 * the Router. The protocol-agreement and app-exit callbacks do nothing.
 */
package com.dz.business.bridge

import com.dz.business.base.api.AccountService
import com.dz.business.bridge.interceptor.BridgeHttpInterceptor
import com.dz.business.bridge.interceptor.BridgeRouteInterceptor
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager
import com.dz.foundation.network.NetworkManager
import com.dz.foundation.router.Router

class BridgeModule : LibModule() {
    override fun onCreate() {
        DzServiceManager.register(AccountService::class.java, BridgeUserService::class.java)
        registerHttpInterceptor()
        registerRouteInterceptor()
    }

    /**
     * Fixed priority value returned to the LibModule framework, which decides its effect.
     */
    override fun getPriority(): Int {
        return 2
    }

    override fun onAgreeProtocol(agree: Boolean) {
    }

    override fun onAppExit() {

    }

    private fun registerHttpInterceptor() {
        NetworkManager.addInterceptor(BridgeHttpInterceptor())
    }

    private fun registerRouteInterceptor() {
        Router.getInstance().addInterceptor(BridgeRouteInterceptor())
    }
}
