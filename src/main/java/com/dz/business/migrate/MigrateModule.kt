/*
 * Runs at module creation to clear the WebView GPU cache and register OldVersionMigrator as the
 * MigrateService implementation; the protocol-agreement and app-exit hooks do nothing.
 */
package com.dz.business.migrate

import com.dz.business.OldVersionMigrator
import com.dz.business.base.migrate.MigrateService
import com.dz.business.migrate.utils.FileCacheUtils
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager

class MigrateModule : LibModule() {
    override fun onCreate() {
        FileCacheUtils.clearWebViewGpuCache(application)

        DzServiceManager.register(MigrateService::class.java, OldVersionMigrator::class.java)
    }

    override fun onAgreeProtocol(isAgree: Boolean) {
    }

    override fun onAppExit() {
    }
}
