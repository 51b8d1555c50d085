/*
 * Registers HonorPushProvider as the implementation looked up for HonorProvider when the module is
 * created; the exit and protocol-agreement hooks do nothing.
 */
package com.dz.platform.push.honor

import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.push.pushbase.HonorProvider

class HonorModule : LibModule() {
    override fun onCreate() {
        DzServiceManager.instance.register(HonorProvider::class.java,HonorPushProvider::class.java)
    }

    override fun onAppExit() {
    }

    override fun onAgreeProtocol(isAgree: Boolean) {
    }

    override fun getPriority(): Int {
        return 2
    }
}
