/*
 * Starts an in-app WeChat payment through the WeChat open SDK. The order is cast to WxOrderInfo,
 * an IWXAPI is created and registered for its appId, and a PayReq built from the order's fields is
 * sent. Problems found before sending, such as WeChat missing or too old, are reported through the
 * callback with code 2. Once the request is sent, this method reports nothing itself.
 */
package com.dz.platform.pay.wxpay

import android.app.Activity
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.pay.base.PayCallback
import com.dz.platform.pay.base.data.PayOrderInfo
import com.dz.platform.pay.base.data.PayResult
import com.dz.platform.pay.base.data.WxOrderInfo
import com.dz.platform.pay.base.service.PayServiceDd100Holder
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxPayService : PayServiceDd100Holder {
    override fun doPay(activity: Activity?, orderInfo: PayOrderInfo, callback: PayCallback?) {
        // The order must be a WxOrderInfo; any other PayOrderInfo subtype makes this cast throw
        // ClassCastException.
        val payInfo = orderInfo as WxOrderInfo
        LogUtil.info("king_pay", "----WxPayMSImpl doPay appId " + payInfo.appId + " ")
        val wxApi: IWXAPI = WXAPIFactory.createWXAPI(activity, payInfo.appId)
        wxApi.registerApp(payInfo.appId)
        if (!wxApi.isWXAppInstalled) {
            callback!!.onResult(PayResult(2, payInfo.tipText))
            return
        }
        // The API level that the installed WeChat supports must be at least this constant; below
        // it the user gets the upgrade message and no request is sent.
        if (wxApi.wxAppSupportAPI >= 0x22000001) {
            val req = PayReq()
            req.appId = payInfo.appId
            req.partnerId = payInfo.partnerId
            req.prepayId = payInfo.prepayId
            req.nonceStr = payInfo.nonceStr
            req.timeStamp = payInfo.timeStamp
            req.packageValue = payInfo.packageValue
            req.extData = payInfo.extData
            req.sign = payInfo.sign
            wxApi.sendReq(req)
        } else {
            callback!!.onResult(
                PayResult(
                    2,
                    "您的微信版本过低，不支持支付，请升级微信版本。"
                )
            )
        }
    }

    override fun isAvailable(): Boolean {
        return true
    }

}
