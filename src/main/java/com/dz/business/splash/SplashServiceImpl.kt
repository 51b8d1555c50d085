/*
 * Implements the splash service that other modules call. Initialization is delegated to InitUtil,
 * and the getters expose SplashActivity's class and HotSplashActivity's class name. preloadSplash
 * shows an alert built from string resources; when it is confirmed, basic privacy agreement is
 * cleared and the app restarts through SplashActivity.restartFromShelf.
 */
package com.dz.business.splash

import com.dz.business.base.BBaseMR
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.splash.SplashInitCallback
import com.dz.business.base.splash.SplashService
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.splash.ui.HotSplashActivity
import com.dz.business.splash.ui.SplashActivity
import com.dz.business.splash.utils.InitUtil
import com.dz.foundation.base.module.AppModule

/**
 * DESC：启动页模块对外提供的能力具体实现对象
 */
class SplashServiceImpl : SplashService {
    override fun requestInit(callback: SplashInitCallback) {
        InitUtil.requestInit(callback)
    }

    override fun preloadSplash() {
        val commonAlertDialogIntent =
            BBaseMR.getRouter().commonAlertDialog()
        commonAlertDialogIntent.title =
            AppModule.getApplication()
                .getString(R.string.splash_switch_service_mode)
        commonAlertDialogIntent.cancelText =
            AppModule.getApplication()
                .getString(R.string.splash_switch_service_mode_cancel)
        commonAlertDialogIntent.sureText =
            AppModule.getApplication()
                .getString(R.string.splash_switch_service_mode_sure)
        // The alert is marked not cancelable, so the onSure handler runs only when the user
        // confirms.
        commonAlertDialogIntent.cancelable = false
        commonAlertDialogIntent
            .onSure { dialog: BaseDialogComp<*, *> -> onSureClicked(dialog) }
            .start()
    }

    private fun onSureClicked(dialog: BaseDialogComp<*, *>) {
        finishSplash()
    }

    fun finishSplash() {
        // The flag is cleared before the restart, so it is already false when restartFromShelf
        // runs.
        AppDataKv.agreeBasicPrivacy = false
        SplashActivity.restartFromShelf()
    }

    override fun getSplashClass(): Class<*> {
        return SplashActivity::class.java
    }

    /**
     * Returns the hot splash activity's name, which differs from the class returned by
     * getSplashClass.
     */
    override fun getSplashName(): String {
        return HotSplashActivity::class.java.name
    }
}
