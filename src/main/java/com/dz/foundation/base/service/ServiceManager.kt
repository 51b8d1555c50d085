/*
 * Static wrappers for Java callers that register and look up services through DzServiceManager,
 * passing arguments unchanged.
 */
package com.dz.foundation.base.service

/**
 * 服务注册入口，与 [DzServiceManager] 共用同一张服务表。
 */
object ServiceManager {

    @JvmStatic
    fun register(api: Class<out Any>, impl: Class<out Any>) = DzServiceManager.register(api, impl)

    @JvmStatic
    fun <T : Any> getService(api: Class<out T>): T? = DzServiceManager.getService(api)
}
