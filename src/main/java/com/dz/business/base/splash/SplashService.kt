/*
 * Gives other modules access to splash-screen functions. The implementation is looked up from
 * DzServiceManager once, when the companion is first used.
 */
package com.dz.business.base.splash

import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.service.ServiceTag

/**
 * 启动页对外能力
 */
interface SplashService : ServiceTag {

    companion object {
        /**
         * Resolved only once. If no implementation was registered, get() keeps returning null and
         * never looks it up again.
         */
        private val service: SplashService? = DzServiceManager.getService(SplashService::class.java)

        fun get(): SplashService? = service
    }

    /**
     * 预加载启动页数据
     */
    fun preloadSplash()

    fun getSplashClass(): Class<*>

    fun getSplashName(): String

    /**
     * 请求初始化接口
     * @param callback 接口响应结果回调
     */
    fun requestInit(callback: SplashInitCallback)
}
