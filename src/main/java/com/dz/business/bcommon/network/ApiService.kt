/*
 * Declares the common network endpoints, each returning a typed request object that NetworkManager
 * builds from this interface. A single instance is created lazily on the first getService or
 * resolveService call and reused afterwards, so every caller shares it.
 */
package com.dz.business.bcommon.network

import com.dz.foundation.network.NetworkManager
import com.dz.foundation.network.RequestLifecycle
import com.dz.foundation.network.annotation.HttpGet

interface ApiService : RequestLifecycle {

    companion object {
        /**
         * The lazy delegate means createService runs at most once, and every later lookup returns
         * that same instance.
         */
        private val serviceInstance by lazy { createService() }

        fun getService(): ApiService {
            return resolveService()
        }

        fun resolveService(): ApiService = serviceInstance

        fun createService(): ApiService {
            return NetworkManager.createApi(ApiService::class.java)
        }
    }

    @HttpGet("1020")
    fun configInfo(): ConfigInfoRequest

    @HttpGet("1030")
    fun operationRequest(): OperationRequest

    @HttpGet("1409")
    fun couponRequest(): CouponRequest

    @HttpGet("1518")
    fun adReward(): AdRewardRequest

    @HttpGet("1525")
    fun shareResult(): ShareRequest

    @HttpGet("1520")
    fun lookAdvertAgain(): LookAdvertAgainRequest

    @HttpGet("1535")
    fun iaaTaskRefresh(): IaaTaskRefreshRequest

    @HttpGet("1537")
    fun taskRefresh(): TaskRefreshRequest
}
