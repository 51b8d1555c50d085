/*
 * One static lookup that returns DzServiceManager's service for an interface, or null when it has
 * none.
 */
package com.dz.foundation.base.service.locator

import com.dz.foundation.base.service.DzServiceManager

/**
 * 按接口查找服务实现，查找的是 [DzServiceManager] 注册的服务。
 */
object ServiceLocator {

    @JvmStatic
    fun <T : Any> get(api: Class<out T>): T? = DzServiceManager.getService(api)
}
