/*
 * A library module with priority 0. Its onCreate registers activity tracking on the application
 * and initialises the key-value store; the exit and protocol-consent hooks do nothing.
 */
package com.dz.foundation.base

import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.KVDataStore

/**
 * <p>初始化模块</p>
 * 
 */
class BaseModule : LibModule() {

    override fun getPriority(): Int = 0

    override fun onCreate() {
        val application = AppModule.application
        ActivityTracker.register(application)
        KVDataStore.init()
    }

    override fun onAppExit() {
    }

    override fun onAgreeProtocol(agree: Boolean) {
    }
}
