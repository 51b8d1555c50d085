/*
 * Binds the router's video detail dialog route to VideoDetailDialog when the module is created;
 * app exit and protocol agreement are ignored.
 */
package com.dz.business.detail

import com.dz.business.base.detail.DetailMR
import com.dz.business.detail.ui.dialog.VideoDetailDialog
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.navigate

class DetailModule : LibModule() {

    override fun onCreate() {
        // The !! throws if the router returns null for this route.
        navigate(DetailMR.getRouter().videoDetailDialog()!!, VideoDetailDialog::class.java)
    }

    override fun onAppExit() {
    }

    override fun onAgreeProtocol(agreed: Boolean) {
    }

}
