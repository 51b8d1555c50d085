/*
 * Serves the "Network" JS bridge interface by turning the JSON params of a "request" call into a
 * WebNetWork request and executing it. handle accepts only methodName "request" and returns false
 * for any other method. On success the JS call is resolved with the raw response text. A
 * RequestException rejects it with the exception message.
 */
package com.dz.business.web.jsh

import android.text.TextUtils
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.ui.web.jsinterface.JsInterfaceHandler
import com.dz.business.base.ui.web.jsinterface.JsInvokeRequest
import com.dz.business.base.ui.web.jsinterface.JsInvokeResponse
import com.dz.business.web.data.JSNetWorkRequestParam
import com.dz.business.web.network.WebNetWork
import com.dz.foundation.base.utils.JsonUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.RequestExecutor
import com.dz.foundation.network.requester.RequestException

/**
 * 处理 JS 发起的 Network.request 网络请求
 */
class NetworkJSH : JsInterfaceHandler {
    override val name: String
        get() = "Network"

    override fun handle(jsInvokeRequest: JsInvokeRequest, jsInvokeResponse: JsInvokeResponse): Boolean {
        var handled = false
        if (jsInvokeRequest.methodName == "request") {
            sendRequest(jsInvokeRequest, jsInvokeResponse)
            handled = true
        }

        return handled
    }

    fun sendRequest(jsInvokeRequest: JsInvokeRequest, jsInvokeResponse: JsInvokeResponse) {
        // If the params cannot be parsed, the call is rejected.
        val requestParam = JSNetWorkRequestParam().parseJson(jsInvokeRequest.jsonParam) ?: run {
            jsInvokeResponse.reject("invalid params")
            return
        }


        // Each JS call gets its own request from the shared WebNetWork instance.
        val postRequest = WebNetWork.getDefault().newRequest()

        // callNo is overwritten only when the params supply one; otherwise the request keeps its
        // own value.
        requestParam.getCallNo()?.let {
            postRequest.callNo = it
        }
        // Only an exact, case-sensitive "get" uses query params. Any other method value, including
        // null, sends bodyStr as the body instead.
        if (!TextUtils.equals(requestParam.method, "get")) {
            postRequest.body = requestParam.bodyStr
        } else {
            postRequest.setQueryParams(requestParam.getQueryParams())
        }

        //请求
        RequestExecutor.withErrorHandler(
            RequestExecutor.newCall(postRequest, { response: HttpResponseModel<*> ->
                LogUtil.log("tag", JsonUtils.toJson(response))
                LogUtil.log("tag", response.originResponse ?: "")
                // JS receives originResponse rather than the parsed model, and originResponse may
                // be null here.
                jsInvokeResponse.resolve(response.originResponse)
            }), { throwable: RequestException ->
                jsInvokeResponse.reject(throwable.message)
            }
        ).execute()
    }

    companion object
}
