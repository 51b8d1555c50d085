/*
 * Sets up the base library module in onCreate. The steps run in order: it picks the log debug
 * mode, registers refresh factories, binds the two dialog routes to their component classes, maps
 * the push setting route to opening notification settings, installs the auto size strategy, then
 * applies the night mode style. onAgreeProtocol and onAppExit do nothing.
 */
package com.dz.business.base

import com.dz.business.base.data.AppDataKv
import com.dz.business.base.ui.component.AlertDialogComp
import com.dz.business.base.ui.component.CommonDialogComp
import com.dz.business.base.ui.refresh.RefreshHelper
import com.dz.business.base.utils.NightModeHelper
import com.dz.business.base.utils.PackageConfig
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.NotificationUtils
import com.dz.foundation.router.handleRoute
import com.dz.foundation.router.navigate
import com.dz.foundation.ui.autosize.AutoSizeStrategy
import me.jessyan.autosize.AutoSizeConfig

class BBaseModule : LibModule() {

    override fun onAgreeProtocol(isAgree: Boolean) {

    }

    override fun onCreate() {
        // 启动日志和调试模式
        initDebugMode()

        // 注册加载更多工厂
        RefreshHelper.registerFactories()

        // 配置路由
        val baseRouterHolder = BBaseMR.getRouter()
        navigate(baseRouterHolder.alertDialog(), AlertDialogComp::class.java)
        navigate(baseRouterHolder.commonAlertDialog(), CommonDialogComp::class.java)
        handleRoute(baseRouterHolder.pushSetting()) {
            // If no top activity is tracked, the route returns without opening anything.
            val activity = ActivityTracker.getTopActivity()?: return@handleRoute
            NotificationUtils.openNotificationSettings(activity)
        }

        AutoSizeConfig.getInstance()
            .setAutoAdaptStrategy(AutoSizeStrategy())

        // 夜间模式
        NightModeHelper.applyStyle(getApplication())
    }

    override fun getPriority() = 2

    private fun initDebugMode() {
        // A debug package always logs in debug mode; otherwise the stored AppDataKv.debugMode flag
        // decides, so a non-debug package can still turn logging on.
        when {
            PackageConfig.isDebugMode -> {
                LogUtil.Logger.setDebugMode(true)
            }
            else -> {
                LogUtil.Logger.setDebugMode(AppDataKv.debugMode)
            }
        }
    }

    override fun onAppExit() {

    }
}
