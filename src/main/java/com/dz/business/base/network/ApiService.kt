/*
 * Declares the server endpoints as annotated methods returning request objects typed to their
 * response models, and exposes one implementation built by NetworkManager.createApi.
 */
package com.dz.business.base.network

import com.dz.foundation.network.NetworkManager
import com.dz.foundation.network.RequestLifecycle
import com.dz.foundation.network.annotation.HttpGet

/**
 * 接口类。
 */

interface ApiService : RequestLifecycle {

    companion object {
        /**
         * Kotlin lazy is synchronized by default, so concurrent first reads of api share one
         * created instance.
         */
        private val lazyApi = lazy { createApi() }

        val api: ApiService
            get() = apiInstance

        val apiInstance: ApiService
            get() = lazyApi.value

        private fun createApi(): ApiService {
            return NetworkManager.createApi(ApiService::class.java)
        }
    }

    @HttpGet("1600")
    fun requestOcpc(): OcpcRequest

    @HttpGet("1526")
    fun requestAction(): ActionRequest
}
