/*
 * Drives a demo page's network calls through DemoNetwork request builders and publishes the
 * outcomes through two observable holders: resultData holds a ResultBean for display, and logs
 * holds a growing text trace of callbacks. Most methods build a request, add a tag and callbacks,
 * then call execute. The callbacks write straight into resultData, and every RequestException is
 * routed through showError, so errors and results share one holder. The two sync methods instead
 * call executeSync inside viewModelScope on the IO dispatcher.
 */
package com.dz.business.demo.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import bean.ResultBean

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.demo.data.IpBean
import com.dz.business.demo.network.DemoNetwork
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.dz.business.base.livedata.CommLiveData
import com.dz.foundation.base.meta.param
import com.dz.foundation.network.onEnd
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.onStart
import com.dz.foundation.network.withTag

import java.util.Date

class DemoNetworkPageVM : PageVM<RouteIntent>() {


    /**
     * Shared output for every request in this page model; each success or error replaces the
     * previous value instead of merging with it.
     */
    val resultData = CommLiveData<ResultBean?>()

    val logs = MutableLiveData<String?>()


    fun doSyncRequest() {

        // scope 协程作用域，根据自己的需求决定
        viewModelScope.launch(Dispatchers.IO) {

            // 请求方式1：同步请求

            val ipCall =
                DemoNetwork.instance.queryOpenData().ip("203.0.113.1")

            // executeSync blocks this IO coroutine, so the second query below starts only after
            // the first one returns.
            val ip1 = ipCall.executeSync()

            val ipCall2 =
                DemoNetwork.instance.queryOpenData().ip("203.0.113.2")

            val ip2 = ipCall2.executeSync()

            // 回到主线程更新结果
            launch(Dispatchers.Main) {
                // This runs in a child coroutine on the Main dispatcher because LiveData's value
                // setter must be called on the main thread.
                resultData.value = ResultBean().apply {
                    // get(0) reads the first entry of each response list; a null anywhere along
                    // the safe-call chain is printed as null.
                    content = "ip1= ${ip1.data?.data?.get(0)} \n ip2=${ip2.data?.data?.get(0)}"
                }
            }
        }
    }

    fun requestBookInfo(bookId: String) {
        // Tagged with the page's uiId, unlike the fixed tag string that requestData, doGetRequest
        // and doQueryIp share.
        DemoNetwork.instance.fetchWeatherData().param("bookId", bookId).withTag(uiId).onResponse {
            val bookInfo = it.data?.bookInfo
            resultData.value = ResultBean().apply {
                content = bookInfo?.toJson()
            }
        }.onError {
            // 错误处理
            showError(it)
        }.execute()
    }

    fun requestData() {
        val request = DemoNetwork.instance.fetchDemoData()
            .key1("value1")
            .key2("value2")
            .withTag("demoDataRequest")
            .onStart {}

        request.onResponse {
            // The response body is already a ResultBean here, so it is published without wrapping.
            resultData.value = it.data
        }.onError {
            // 错误处理
            showError(it)
        }.onEnd {}.execute()
    }

    fun doGetRequest() {
        val request = DemoNetwork.instance.fetchBaiduPage()
            .withTag("demoDataRequest")
            .onStart {}


        request.onResponse {
            resultData.value = it.data
        }.onError {
            // 错误处理
            showError(it)
        }.onEnd {}.execute()
    }

    fun doQueryIp() {
        DemoNetwork.instance.queryOpenData()
            .ip("203.0.113.2")
            .withTag("demoDataRequest")
            .onFinish {
                // The start hook replaces the log text, so each new query starts a fresh log. The later
                // callbacks append to it.
                logs.value = "${Date().toLocaleString()} onStart \n"
            }
        .onResponse { it: HttpResponseModel<List<IpBean>> ->
            logs.value = "${logs.value}${Date().toLocaleString()} onResponse\n"
            resultData.value = ResultBean().apply {
                // toString is called on a nullable value, so a missing body produces the text null
                // instead of throwing.
                content = it.data?.get(0).toString()
            }
        }.onError {
            // 错误处理
            showError(it)
            // This runs after showError, so a failure leaves both an error message in resultData
            // and an onError line in the log.
            logs.value = "${logs.value}${Date().toLocaleString()} onError\n"
        }.onEnd {
            logs.value = "${logs.value}${Date().toLocaleString()} onEnd\n"
        }.execute()
    }

    fun requestBookInfoSync(bookId: String) {
        // scope 协程作用域，根据自己的需求决定
        viewModelScope.launch(Dispatchers.IO) {
            // 请求方式1：同步请求
            val request = DemoNetwork.instance.fetchWeatherData()
                .param("bookId", bookId)
                .withTag(uiId)
            request.executeSync()
        }
    }


    /**
     * Turns a failed request into a ResultBean whose content is the exception message.
     */
    fun showError(it: RequestException) {
        resultData.value = ResultBean().apply {
            content = it.message
        }
    }
}
