/*
 * Adapts the OPPO push SDK's result listener to PushCallback, tagging results "oppo". Registration
 * and error events are forwarded. Push-status, push-time, notification-status and unregister
 * events are only logged. The wrapped callback is fixed at construction and may be null, in which
 * case nothing is forwarded.
 */
package com.dz.platform.push.oppo

import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.push.pushbase.PushCallback
import com.heytap.msp.push.callback.ICallBackResultService

internal class OppoPushCallback(val callback: PushCallback?) : ICallBackResultService {
    override fun onGetPushStatus(code: Int, status: Int) {
        LogUtil.Logger.d("PUSH_OPPO", "onGetPushStatus $code $status")
    }
    override fun onSetPushTime(code: Int, pushTime: String?) {
        LogUtil.Logger.d("PUSH_OPPO", "onSetPushTime $code $pushTime")
    }
    override fun onGetNotificationStatus(code: Int, status: Int) {
        LogUtil.Logger.d("PUSH_OPPO", "onGetNotificationStatus $code $status")
    }
    /**
     * registerId is forwarded only when code is 0; other codes go to onTokenError.
     */
    override fun onRegister(code: Int, registerId: String, packageName: String?, callbackPackageName: String?) {
        // With no callback, a registration result is dropped silently.
        if (callback != null) {
            if (code == 0) {
                callback.onTokenReceived("oppo",registerId)
            } else {
                callback.onTokenError("oppo","出现异常：code:$code")
            }
        }
    }
    override fun onUnRegister(code: Int, packageName: String?, callbackPackageName: String?) {
        LogUtil.Logger.d("PUSH_OPPO", "onUnRegister $code")
    }
    override fun onError(code: Int, msg: String?, packageName: String?, callbackPackageName: String?) {
        // Every error is logged, then reported as a token error that carries its code and message.
        LogUtil.Logger.e("PUSH_OPPO", "onError code:$code, msg:$msg")
        if (callback != null) {
            callback.onTokenError("oppo","出现异常：code:$code, msg:$msg")
        }
    }
}
