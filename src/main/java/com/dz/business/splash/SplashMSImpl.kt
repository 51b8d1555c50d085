/*
 * Implements the SplashMS contract for the splash module. App initialization goes to InitUtil
 * along with the caller's callback, and the splash screens are exposed by class name and by Class.
 * A dialog offers to leave basic service mode; confirming it clears the basic-mode flag in
 * BaseDataStore, then relaunches SplashActivity.
 */
package com.dz.business.splash

import com.dz.business.base.BBaseMR
import com.dz.business.base.data.BaseDataStore
import com.dz.business.base.splash.SplashInitCallback
import com.dz.business.base.splash.SplashMS
import com.dz.business.splash.ui.HotSplashActivity
import com.dz.business.splash.ui.SplashActivity
import com.dz.business.splash.utils.InitUtil
import com.dz.foundation.base.module.AppModule

/**
 * DES：启动页实现类
 */
class SplashMSImpl : SplashMS {
    /**
     * 执行初始化
     */
    override fun initApp(callback: SplashInitCallback) {
        InitUtil.initApp(callback)
    }

    /**
     * 获取热启动页Activity名称
     */
    override fun getHotSplashActivityName(): String {
        // Returns the name string of the hot-start screen, while getSplashActivityClass below
        // returns the Class object itself.
        return HotSplashActivity::class.java.name
    }

    override fun getSplashActivityClass(): Class<*> {
        return SplashActivity::class.java
    }


    override fun showSwitchFullServiceModeDialog() {
        BBaseMR.get().commonAlertDialog().apply {
            title = AppModule.getApplication().getString(R.string.splash_switch_service_mode)
            cancelText = AppModule.getApplication().getString(R.string.splash_switch_service_mode_cancel)
            sureText = AppModule.getApplication().getString(R.string.splash_switch_service_mode_sure)
            // With cancelable turned off, the dialog is meant to close only through its cancel or
            // sure buttons.
            setCancelable(false)
        }.onSure {
            resetAndOpenSplash()
        }.start()
    }

    private fun resetAndOpenSplash() {
        // Order matters: the basic-mode flag is already false by the time SplashActivity.launch()
        // runs.
        BaseDataStore.setBasicServiceMode(false)
        SplashActivity.launch()
    }
}
