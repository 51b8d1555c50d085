/*
 * Maps API classes to implementation classes; a later register for the same API replaces the
 * earlier entry, and getService builds a new instance on each call, returning null when nothing is
 * registered or construction throws.
 */
package com.dz.foundation.base.service

object DzServiceManager {

    @JvmStatic
    val instance: DzServiceManager
        get() = this

    //服务配置表 [接口类，具体实现类]
    private val implementations = mutableMapOf<Class<*>, Class<*>>()

    fun register(api: Class<out Any>, impl: Class<out Any>) {
        implementations[api] = impl
    }

    fun <T : Any> getService(api: Class<out T>): T? {
        val implClass = implementations[api] ?: return null
        return try {
            implClass.newInstance() as T
        } catch (e: Exception) {
            null
        }
    }
}
