/*
 * Registers CommonStyleConfig under ButtonStyleService when the module is created, passing the
 * class rather than an instance so that DzServiceManager handles construction; the exit and
 * consent hooks do nothing.
 */
package com.dz.business.styles.common

import com.dz.business.base.utils.ButtonStyleService
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager

/**
 * 通用样式模块，向服务管理注册 [ButtonStyleService] 的实现。
 */
class StyleCommonModule : LibModule() {
    override fun onCreate() {
        DzServiceManager.register(
            ButtonStyleService::class.java,
            CommonStyleConfig::class.java
        )
    }

    override fun onAppExit() {
    }

    override fun onAgreeProtocol(isAgree: Boolean) {
    }
}
