/*
 * A service contract exposing isNewUser as a String. get() queries DzServiceManager again on every
 * call and may return null.
 */
package com.dz.business.base.api

import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.service.ServiceTag

interface AppConfigService : ServiceTag {
    fun isNewUser(): String

    companion object {
        // 从服务管理器获取实现
        fun get(): AppConfigService? {
            return DzServiceManager.getService(AppConfigService::class.java) as AppConfigService?
        }
    }
}
