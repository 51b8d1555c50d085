/*
 * Declares the network service for shared business requests; each getter returns a request object
 * for the path in its RequestPath annotation, which callers configure and then start.
 */
package com.dz.business.bcommon.network

import com.dz.foundation.network.NetworkService
import com.dz.foundation.network.ServiceFactory
import com.dz.foundation.network.annotation.RequestPath

/**
 * 公共业务接口服务
 */
interface BCommonNetWork : NetworkService {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the service is created once on first use and
         * requireInstance returns that same object.
         */
        private val lazyInstance = lazy { ServiceFactory.create(BCommonNetWork::class.java) }

        fun getInstance(): BCommonNetWork = lazyInstance.value

        fun requireInstance(): BCommonNetWork = getInstance()
    }

    @RequestPath("1020")
    fun getConfig1020Api(): Config1020Api

    @RequestPath("1030")
    fun getConfig1030Api(): Config1030Api

    @RequestPath("1409")
    fun getCouponReceiveApi(): CouponReceiveApi

    @RequestPath("1520")
    fun getApi1520(): Api1520

    @RequestPath("1525")
    fun getApi1525(): Api1525
}
