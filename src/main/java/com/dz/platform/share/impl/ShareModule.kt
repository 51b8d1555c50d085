/*
 * Library module that binds the ShareService interface to ShareServiceImpl when the module is
 * created. The agree-protocol and exit hooks do nothing.
 */
package com.dz.platform.share.impl

import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.share.base.ShareService

class ShareModule: LibModule() {
    override fun onCreate() {
        // After this, ShareService.getService() resolves to ShareServiceImpl.
        DzServiceManager.register(ShareService::class.java, ShareServiceImpl::class.java)
    }

    override fun onAgreeProtocol(agree: Boolean) {
    }

    override fun onAppExit() {
    }

}
