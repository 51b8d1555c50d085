/*
 * Handles the "Log" group of H5 calls by turning page-side tracking requests into native analytics
 * events. trackToSensor forwards an event id and a parameter object to Tracker. trackHivePv builds
 * a Hive PV event, copies extra parameters onto it and sends it. Both send an empty reply
 * afterwards.
 */
package com.dz.business.web.jsh

import com.dz.business.base.ui.web.jsinterface.JsBridgeHandler
import com.dz.business.base.ui.web.jsinterface.JsRequest
import com.dz.business.base.ui.web.jsinterface.JsResponder
import com.dz.business.track.base.withParam
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.tracker.Tracker
import org.json.JSONObject

class LogJsHandler: JsBridgeHandler {

    override fun getMethodName(): String {
        return "Log"
    }

    @Suppress("UNUSED_PARAMETER")
    override fun handleMessage(request: JsRequest, response: JsResponder): Boolean {
        return when (request.action) {
            "trackToSensor" -> {
                handleTrackToSensor(request, response)
                true
            }
            "trackHivePv" -> {
                handleTrackHivePv(request, response)
                true
            }
            else -> false
        }
    }

    /**
     * H5 打点
     */
    fun handleTrackToSensor(request: JsRequest, response: JsResponder) {
        // A missing "event" becomes an empty id and a missing "eventParam" becomes null, and both
        // are still passed to trackJsonEvent. Invalid JSON throws before anything is tracked.
        val jsonObject = JSONObject(request.decryptedParams)
        val eventId = jsonObject.optString("event")
        val param = jsonObject.optJSONObject("eventParam")
        Tracker.trackJsonEvent(eventId, param)
        response.sendEmptyResponse()
    }

    /**
     * H5埋点，Hive PV 上报
     */
    fun handleTrackHivePv(request: JsRequest, response: JsResponder) {
        val jsonObject = JSONObject(request.decryptedParams)
        val pType = jsonObject.optString("pType")
        val ext = jsonObject.optJSONObject("extParam")

        val event = TrackEvents.get().hivePvEvent().withPType(pType)
        // Each extParam value is read with optString, so numbers become text: {"id":5} adds the
        // param id="5".
        ext?.keys()?.forEach {
            val value = ext.optString(it)
            event.withParam(it, value)
        }
        event.send()
        response.sendEmptyResponse()
    }

    companion object
}
