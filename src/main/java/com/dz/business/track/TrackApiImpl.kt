/*
 * Implements UserService by turning each of its callbacks into tracking events instead of account
 * work. The ptype setters send a page-view event, and setUserId also sends a popup-show event. The
 * phone, login-result, JSON-parse and request-failure callbacks become error events with fixed
 * type labels. The getters read the session id and device id from TrackInfo. Every event is built
 * through the TrackEvents.get() builder chain and ends with send(), so nothing is returned to
 * callers except from the getters.
 */
package com.dz.business.track

import android.util.Log
import com.dz.business.base.api.UserService
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.track.data.TrackInfo
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.tracker.Tracker
import com.dz.business.track.utis.DialogNameMapper
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.NetworkUtils2
import com.dz.foundation.network.requester.RequestException

class TrackApiImpl  : UserService {
    /**
     * Shared by setUserId and setToken, so both send the same page-view event with the given
     * ptype.
     */
    private fun trackPType(ptype:String){
        TrackEvents.get().hivePvEvent().withPType(ptype).send()
    }

    override fun setUserId(pType: String) {
        trackPType(pType)
        // The popup title is looked up from the same pType, so one call gives a page-view event
        // and then a popup-show event.
        TrackEvents.get().popupShowEvent().setTitle(DialogNameMapper.getDialogName(pType)).send()
    }

    override fun setPhone(phone: String) {
        // The phone argument travels as the error message of an event typed "oaid_success".
        TrackEvents.get().errorEvent().eType("oaid_success").errorMsg(phone).send()
    }

    override fun onLoginResult(code: Int, message: String) {
        // The integer code is sent as its decimal string next to the message.
        TrackEvents.get().errorEvent().eType("oaid_error").errorCode(code.toString()).errorMsg(message).send()
    }

    override fun getToken(): String {
       return TrackInfo.getCurrentSessionId()
    }


    override fun getUserId(): String {
       return TrackInfo.getDeviceId()
    }

    /**
     * The exception's toString becomes the description, its full stack trace fills positionName,
     * and the raw JSON that failed to convert is the message.
     */
    override fun reportError(e: Exception, json: String) {
        TrackEvents.get().errorEvent().eType("json_to_object_error").errorDesc(e.toString()).positionName(Log.getStackTraceString(e)).errorMsg(json).send()
    }

    override fun setToken(pType: String) {
        trackPType(pType)
    }

    override fun onRequestError(e: RequestException) {
        // Response-code exceptions are reported as "business_error" with the cause message and
        // resolved URL; every other RequestException goes out as "net_error".
        if (e.isResponseCodeException()){
            TrackEvents.get().errorEvent().eType("business_error").errorCode(e.errorCode.toString()).errorDesc(e.cause?.message+" :url:"+e.dataRequest.resolveUrl()).send()
        }else{
            // HTTP-code failures get a response-code label carrying the error code; anything else
            // gets a plain network-error label.
            val code = if (e.isHttpCodeException){
                "响应码错误"+"  code:"+e.errorCode
            }else{
                "网络错误"
            }
            // Kotlin string concatenation turns a missing cause message into "null"; e.g. for code
            // 500 the text reads label code:500 :msg:<cause> :netType:<type>：url:<url>.
            val desc = code + " :msg:"+e.cause?.message+ " :netType:"+ NetworkUtils2.getNetworkType(
                AppModule.application)+"："+"url:"+e.dataRequest.resolveUrl()
            TrackEvents.get().errorEvent().eType("net_error").errorCode(e.errorCode.toString()).errorDesc(desc).send()
        }
    }

    override fun setUserInfo(userInfo: UserInfo) {
        // Only the user id is passed on to Tracker, converted to a string.
        Tracker.setUserId(userInfo.userId.toString())
    }



}
