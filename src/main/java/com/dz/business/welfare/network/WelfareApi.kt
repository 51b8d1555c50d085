/*
 * Declares the welfare endpoints, each bound to an HttpGet value and returning its own request
 * type, and keeps one shared implementation built by NetworkManager.createApi.
 */
package com.dz.business.welfare.network

import com.dz.foundation.network.RequestLifecycle
import com.dz.foundation.network.NetworkManager
import com.dz.foundation.network.annotation.HttpGet

interface WelfareApi : RequestLifecycle {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the implementation is built once, on the first
         * loadApi or getApi call.
         */
        private val api: Lazy<WelfareApi> = lazy {
            NetworkManager.createApi(WelfareApi::class.java)
        }

        fun loadApi(): WelfareApi {
            return api.value
        }

        fun getApi(): WelfareApi {
            return loadApi()
        }
    }

    /**
     * 福利Api
     */
    @HttpGet("1501")
    fun fetchWelfare(): WelfareWidgetRequest

    @HttpGet("1502")
    fun reportAction(): WelfareReportRequest

    @HttpGet("1503")
    fun reportTask(): WelfareTaskReportRequest

    @HttpGet("1150")
    fun fetchWidgetBook(): WelfareWidgetBookRequest
}
