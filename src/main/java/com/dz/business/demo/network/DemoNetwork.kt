package com.dz.business.demo.network

import api.ApiCode
import api.CustomRequest
import api.Url
import bean.DemoBean
import call.ApiCall
import com.dz.business.base.network.HttpResponseModel
import net.ApiFactory
import net.ApiService
import request.LogoutRequest
import request.OpenDataRequest
import request.PageRequest
import request.WeatherRequest

/**
 * DESC：演示接口
 */
interface DemoNetwork : ApiService {

    companion object {
        val instance: DemoNetwork
            get() = lazyInstance.value
        /**
         * Created on first access through instance or getDefault and reused afterwards. Kotlin's
         * default lazy is synchronized, so concurrent first calls still create only one instance.
         */
        private val lazyInstance = lazy {
            ApiFactory.create(DemoNetwork::class.java)
        }

        fun getDefault(): DemoNetwork {
            return instance
        }
    }

    @ApiCode("1301")
    fun fetchWeatherData(): WeatherRequest

    /**
     * 退出登录接口
     */
    @ApiCode("1008")
    fun logout(): LogoutRequest

    @Url("https://www.baidu.com")
    fun fetchPage(): PageRequest

    @CustomRequest
    @Url("http://opendata.baidu.com/api.php")
    fun queryOpenData(): OpenDataRequest

    @CustomRequest
    @Url("https://www.baidu.com")
    fun fetchBaiduPage(): ApiCall<HttpResponseModel<DemoBean>>
}
