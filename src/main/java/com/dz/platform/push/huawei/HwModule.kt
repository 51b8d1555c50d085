/*
 * Registers HuaweiPushProvider as the HuaweiProvider implementation when the module is created.
 */
package com.dz.platform.push.huawei

import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.push.pushbase.HuaweiProvider
import com.huawei.hms.push.HmsMessaging

class HwModule : LibModule() {
    override fun onCreate() {
        DzServiceManager.instance.register(HuaweiProvider::class.java,HuaweiPushProvider::class.java)
    }

    override fun onAppExit() {
    }

    override fun onAgreeProtocol(isAgree: Boolean) {
        // Automatic HMS messaging initialization is switched on only after the user agrees;
        // refusing leaves the setting unchanged.
        if (isAgree){
            HmsMessaging.getInstance(application).isAutoInitEnabled = true
        }
    }

    override fun getPriority(): Int {
        return 2
    }
}
