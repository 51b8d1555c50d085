/*
 * Registers AdServiceImpl as the AdService implementation and routes the two unlock dialogs when
 * the module is created. It starts the ad SDK through AdManager.init only after the user agrees to
 * the protocol.
 */
package com.dz.business.ad

import com.dz.business.ad.ui.component.AdUnlockDialog
import com.dz.business.ad.ui.component.AdUnlockTimeDialog
import com.dz.business.base.ad.AdMR
import com.dz.business.base.ad.AdService
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager
import com.dz.foundation.router.navigate

class AdModule : LibModule() {
    override fun onCreate() {
        DzServiceManager.register(AdService::class.java, AdServiceImpl::class.java)
        AdMR.get().adUnlock().navigate(AdUnlockDialog::class.java)
        AdMR.get().adUnlockTime().navigate(AdUnlockTimeDialog::class.java)
    }

    override fun onAgreeProtocol(isAgree: Boolean) {
        // Declining does nothing. A repeated agreement returns early in checkAdSdkInit.
        if (isAgree) {
            AdManager.init()
        }
    }

    override fun onAppExit() {
    }
}
