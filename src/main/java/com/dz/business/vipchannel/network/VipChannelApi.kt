/*
 * Declares the VIP channel GET endpoints. Each returns a request object that callers configure
 * with parameters before sending it.
 */
package com.dz.business.vipchannel.network

import com.dz.foundation.network.NetworkManager
import com.dz.foundation.network.RequestLifecycle
import com.dz.foundation.network.annotation.HttpGet

/**
 * 功能定义：网络请求
 */
interface VipChannelApi: RequestLifecycle {
    @HttpGet("1119")
    fun getChannelDetail(): VipChannelRequest

    @HttpGet("1124")
    fun getChannelList(): VipChannelDataRequest

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the first api or get() call creates one shared
         * instance.
         */
        private val lazyApi = lazy { create() }
        val api: VipChannelApi
            get() = lazyApi.value

        fun get(): VipChannelApi {
            return api
        }

        private fun create(): VipChannelApi {
            return NetworkManager.instance.createApi(VipChannelApi::class.java)
        }
    }
}
