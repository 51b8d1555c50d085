/*
 * Registers VipChannelProvider as the implementation of VipChannelFragmentService when the module
 * is created. The protocol-agreement and app-exit hooks do nothing.
 */
package com.dz.business.vipchannel

import com.dz.business.base.vipchannel.VipChannelFragmentService
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager

class VipChannelModule : LibModule() {

    override fun onCreate() {
        DzServiceManager.register(
            VipChannelFragmentService::class.java,
            VipChannelProvider::class.java
        )
    }

    override fun onAgreeProtocol(isAgree: Boolean) {}
    override fun onAppExit() {}
}
