/*
 * Declares the splash endpoints as GET calls 1001, 1006 and 1019, each returning its own request
 * builder for params to be added. create() gets the implementation from NetworkManager.createApi.
 */
package com.dz.business.splash.network

import com.dz.foundation.network.NetworkManager
import com.dz.foundation.network.RequestLifecycle
import com.dz.foundation.network.annotation.HttpGet

/**
 * 闪屏接口
 */
interface SplashApi : RequestLifecycle {
    companion object {
        fun create(): SplashApi {
            return NetworkManager.createApi(SplashApi::class.java)
        }
    }

    // 1001-初始化
    @HttpGet("1001")
    fun fetchInit(): SplashInitRequest

    // 1006-推送平台-上报数据
    @HttpGet("1006")
    fun fetchPushConfig(): CidPlatformRequest

    // 1019-作业上报
    @HttpGet("1019")
    fun reportJob(): JobTypeRequest
}
