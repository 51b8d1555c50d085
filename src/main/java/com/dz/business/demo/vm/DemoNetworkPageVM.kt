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

import livedata.ResultLiveData

import requests.onEnd
import requests.onError
import requests.onResponse
import requests.onStart
import requests.withTag

import java.util.Date

class DemoNetworkPageVM : PageVM<RouteIntent>() {


    val resultData = ResultLiveData<ResultBean?>()

    val logs = MutableLiveData<String?>()


    fun doSyncRequest() {

        // scope 协程作用域，根据自己的需求决定
        viewModelScope.launch(Dispatchers.IO) {

            // 请求方式1：同步请求

            val ipCall =
                DemoNetwork.get().queryOpenData().ip("203.0.113.1")

            // The two synchronous calls run one after the other on the IO thread, so the second
            // request starts only after the first has returned.
            val ip1 = ipCall.syncRequest()

            val ipCall2 =
                DemoNetwork.get().queryOpenData().ip("203.0.113.2")

            val ip2 = ipCall2.syncRequest()

            // 回到主线程更新结果
            launch(Dispatchers.Main) {
                resultData.value = ResultBean().apply {
                    // A null call result, response or data list prints as "null". An empty list
                    // would throw on get(0).
                    content = "ip1= ${ip1?.response?.data?.get(0)} \n ip2=${ip2?.response?.data?.get(0)}"
                }
            }
        }
    }

    fun requestBookInfo(bookId: String) {
        onError(onResponse(withTag(
            DemoNetwork.get().fetchWeatherData().bookId(bookId),
            getRequestTag()
        )) {
            val bookInfo = it.data?.bookCacheVO
            resultData.value = ResultBean().apply {
                content = null
            }
        }) {
            // 错误处理
            showError(it)
        }.doRequest()
    }

    fun requestData() {
        val request = onStart(
            withTag(
                DemoNetwork.get().fetchDemoData()
                    .key1("value1")
                    .key2("value2"),
                "demoDataRequest"
            )
        ) {}

        // Each wrapper adds one callback around the same request, and nothing is sent until
        // doRequest() is called.
        onEnd(onError(onResponse(request) {
            resultData.value = it.data
        }) {
            // 错误处理
            showError(it)
        }) {}.doRequest()
    }

    fun doGetRequest() {
        val request = onStart(
            withTag(
                DemoNetwork.get().fetchBaiduPage(),
                "demoDataRequest"
            )
        ) {}


        onEnd(onError(onResponse(request) {
            resultData.value = it.data
        }) {
            // 错误处理
            showError(it)
        }) {}.doRequest()
    }

    fun doQueryIp() {
        onEnd(onError(onResponse(
            onStart(
                withTag(
                    DemoNetwork.get().queryOpenData()
                        .ip("203.0.113.2"),
                    "demoDataRequest"
                )
            ) {
                // onStart replaces the log text, so each new query starts a fresh log. The later
                // callbacks append to it.
                logs.value = "${Date().toLocaleString()} onStart \n"
            }
        ) { it: HttpResponseModel<List<IpBean>> ->
            logs.value = "${logs.value}${Date().toLocaleString()} onResponse\n"
            resultData.value = ResultBean().apply {
                // A null first item becomes the text "null".
                content = it.data?.get(0).toString()
            }
        }) {
            // 错误处理
            showError(it)
            // The error text is shown first, and then the onError step is appended to the log.
            logs.value = "${logs.value}${Date().toLocaleString()} onError\n"
        }) {
            logs.value = "${logs.value}${Date().toLocaleString()} onEnd\n"
        }.doRequest()
    }

    fun requestBookInfoSync(bookId: String) {
        // scope 协程作用域，根据自己的需求决定
        viewModelScope.launch(Dispatchers.IO) {
            // 请求方式1：同步请求
            val request = withTag(
                DemoNetwork.get().fetchWeatherData()
                    .bookId(bookId),
                getRequestTag()
            )
            request.syncRequest()
        }
    }


    fun showError(it: RequestException) {
        resultData.value = ResultBean().apply {
            // A null exception message leaves the content null.
            content = it.message
        }
    }
}
