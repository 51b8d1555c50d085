/*
 * Registers ConvertProvider as the AppConfigService when the module is created, and defers
 * ConvertUtils SDK setup until the protocol is agreed. Setup runs inside a TaskManager.launchTask
 * block.
 */
package com.dz.business.convert

import com.dz.business.base.api.AppConfigService
import com.dz.business.convert.utils.ConvertUtils
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager

class ConvertModule : LibModule() {

    override fun onCreate() {
        DzServiceManager.register(
            AppConfigService::class.java,
            ConvertProvider::class.java
        )
    }

    private fun initTTConvertSdk() {
        TaskManager
            .launchTask {
                ConvertUtils.helper.initSdk()
            }
    }

    /**
     * Declining does nothing, and each call with true starts initialization again.
     */
    override fun onAgreeProtocol(agreed: Boolean) {
        if (agreed) {
            initTTConvertSdk()
        }
    }

    override fun onAppExit() {}
}
