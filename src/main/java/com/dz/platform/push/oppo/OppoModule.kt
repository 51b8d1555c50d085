/*
 * Registers OppoPushProvider as the service behind OppoProvider when the module is created; the
 * exit and protocol-agreement hooks are empty, and priority is 2.
 */
package com.dz.platform.push.oppo

import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.push.pushbase.OppoProvider

class OppoModule : LibModule() {
    override fun onCreate() {
        DzServiceManager.instance.register(OppoProvider::class.java,OppoPushProvider::class.java)
    }

    override fun onAppExit() {
    }

    override fun onAgreeProtocol(isAgree: Boolean) {
    }

    override fun getPriority(): Int {
        return 2
    }
}
