/*
 * Declares demo endpoints as annotated interface methods; NetworkManager builds the implementing
 * object once, and callers reach it through instance or getDefault. Each method yields a request
 * or call object typed for its endpoint, with HttpGet supplying a code and RequestUrl supplying a
 * full address.
 */
package com.dz.business.demo.network

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.network.LogoutStatusRequest
import com.dz.business.reader.network.BookOpenRequest
import bean.DemoDataBean
import call.ApiCall
import com.dz.foundation.network.NetworkManager
import com.dz.foundation.network.RequestLifecycle
import com.dz.foundation.network.annotation.HttpGet
import com.dz.foundation.network.annotation.RequestUrl
import com.dz.foundation.network.annotation.UnnumberedRequest
import request.OpenDataRequest
import request.PageRequest

/**
 * DESC：演示接口
 */
interface DemoNetwork : RequestLifecycle {

    companion object {
        val instance: DemoNetwork
            get() = lazyInstance.value
        /**
         * Kotlin lazy is synchronized by default, so createApi runs at most once even if several
         * threads read instance first.
         */
        private val lazyInstance = lazy {
            NetworkManager.instance.createApi(DemoNetwork::class.java)
        }

        /**
         * Returns the same shared object as instance.
         */
        fun getDefault(): DemoNetwork {
            return instance
        }
    }

    @HttpGet("1301")
    fun fetchWeatherData(): BookOpenRequest

    /**
     * 退出登录接口
     */
    @HttpGet("1008")
    fun logout(): LogoutStatusRequest

    @RequestUrl("https://www.baidu.com")
    fun fetchPage(): PageRequest

    @UnnumberedRequest
    @RequestUrl("http://opendata.baidu.com/api.php")
    fun queryOpenData(): OpenDataRequest

    @UnnumberedRequest
    @RequestUrl("https://www.baidu.com")
    fun fetchBaiduPage(): ApiCall<HttpResponseModel<DemoDataBean>>

    @UnnumberedRequest
    fun fetchDemoData(): DemoDataRequest
}
