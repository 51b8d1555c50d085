/*
 * Handles the "Recharge" group of H5 calls. notifyPaySuccess posts a status event on the recharge
 * event bus. doPay parses payment info, marks it as an H5 payment and starts payment through
 * RechargeService; the page gets its reply only when the pay result listener fires.
 */
package com.dz.business.web.jsh

import com.dz.business.base.api.UserService
import com.dz.business.base.recharge.RechargeEvent
import com.dz.business.base.recharge.RechargeService
import com.dz.business.base.recharge.RechargeStatus
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.listener.PayResultListener
import com.dz.business.base.ui.web.jsinterface.JsBridgeHandler
import com.dz.business.base.ui.web.jsinterface.JsRequest
import com.dz.business.base.ui.web.jsinterface.JsResponder
import com.dz.foundation.base.utils.JsonUtils2
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.pay.base.data.PayResult
import com.google.gson.Gson

class RechargeJsHandler: JsBridgeHandler {
    override fun getMethodName(): String {
        return "Recharge"
    }

    override fun handleMessage(request: JsRequest, response: JsResponder): Boolean {
        return when (request.action) {
            "notifyPaySuccess" -> {
                handleNotifyPaySuccess(request, response)
                true
            }
            "doPay" -> {
                handleDoPay(request, response)
                true
            }
            else -> false
        }
    }

    fun handleNotifyPaySuccess(request: JsRequest, response: JsResponder) {
        // Posts RechargeStatus with code 3 on the recharge bus and replies at once, without
        // reading any params.
        RechargeEvent.holder.eventBus.postEvent(RechargeStatus(3))
        response.sendEmptyResponse()
    }

    fun handleDoPay(request: JsRequest, response: JsResponder) {
        val json = request.decryptedParams
        // Invalid JSON is logged and reported through UserService, which leads to the "invalid
        // params" error reply below.
        val payInfo: RechargePayInfo? = try {
            LogUtil.log("Json2ObjUtil", "jsonParam = $json")
            Gson().fromJson(json, RechargePayInfo::class.java)
        } catch (e: Exception) {
            LogUtil.log("Json2ObjUtil", "toObjException = $e")
            UserService.get()?.reportError(e, json ?: "")
            null
        }
        if (payInfo != null) {
            payInfo.isH5Pay = true
            // If RechargeService.holder is null, no payment starts and the page gets no reply.
            RechargeService.holder?.startPay(request.activity, payInfo, object : PayResultListener {
                override fun onPayResult(rechargePayResult: RechargePayResultBean) {
                    // The reply map always has "status". "payResult" is added only when payResult
                    // is a PayResult with an orderResult, and "msg" only when the message is
                    // non-null. For example, with no order result the reply is
                    // {"status":code,"msg":text}.
                    val resultMap = mutableMapOf<String, Any?>()
                    resultMap["status"] = rechargePayResult.resultCode
                    (rechargePayResult.payResult as? PayResult)?.orderResult?.let {
                        resultMap["payResult"] = it
                    }
                    rechargePayResult.message?.let {
                        resultMap["msg"] = it
                    }
                    val resultStr = JsonUtils2.toJson(resultMap)
                    response.sendSuccess(resultStr)
                }
            })
        } else {
            response.sendError("invalid params")
        }
    }

    companion object
}
