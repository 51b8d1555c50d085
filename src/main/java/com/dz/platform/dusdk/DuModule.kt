/*
 * Starts the oaid SDK from the protocol-agreement hook, whatever flag it receives; the create and
 * exit hooks do nothing.
 */
package com.dz.platform.dusdk

import com.dz.foundation.base.module.LibModule

/**
 * 数盟init 统一
 */
class DuModule : LibModule() {
    override fun onCreate() {
    }

    override fun onAgreeProtocol(isAgreeProtocol: Boolean) {
        OaidManager.initSdk()
    }

    override fun onAppExit() {
    }
}
