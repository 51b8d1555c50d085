/*
 * Serves the "Network" group. A page's request action becomes a WebApi call, and the server's raw
 * response text goes back to the page. JSNetWorkRequestParam supplies the path and decides whether
 * the body or the query map is sent. The reply is sent asynchronously, from onResult or onError.
 */
package com.dz.business.web.jsh

import android.text.TextUtils
import com.dz.business.base.ui.web.jsinterface.JsBridgeHandler
import com.dz.business.base.ui.web.jsinterface.JsRequest
import com.dz.business.base.ui.web.jsinterface.JsResponder
import com.dz.business.web.data.JSNetWorkRequestParam
import com.dz.business.web.network.WebApi
import com.dz.foundation.base.utils.JsonUtils2
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult

class NetworkJsHandler: JsBridgeHandler {

    override fun getMethodName(): String {
        return "Network"
    }

    @Suppress("UNUSED_PARAMETER")
    override fun handleMessage(request: JsRequest, response: JsResponder): Boolean {
        return when (request.action) {
            "request" -> {
                handleRequest(request, response)
                true
            }
            else -> false
        }
    }

    /**
     * H5 JS 网络请求
     */
    fun handleRequest(request: JsRequest, response: JsResponder) {
        val jsNetWorkRequestParam = JSNetWorkRequestParam()
        val requestParams = request.decryptedParams
        // A null result from parseJson ends the call with "invalid params" before any request is
        // built.
        val param = requestParams.run {
            jsNetWorkRequestParam.parseJson(this)
        } ?: run {
            response.sendError("invalid params")
            return
        }
        val req = WebApi.api.createRequest()
        param.callNo?.run { req.path(this) }
        // Only a method exactly equal to "get" sends queryParams. Any other value, including null
        // or "GET", passes the body string to setUrl.
        if (!TextUtils.equals(param.method, "get")) {
            req.setUrl(param.getBodyStr())
        } else {
            req.putParams(param.queryParams)
        }
        // Success returns originResponse, the raw response text. The parsed object is serialized
        // only for logging.
        req.onResult {
            val responseStr = JsonUtils2.toJson(it)
            LogUtil.log("tag", responseStr)
            LogUtil.log("tag", it.originResponse ?: "")
            response.sendSuccess(it.originResponse)
        }.onError {
            response.sendError(it.message)
        }.execute()
    }

    companion object
}
