/*
 * Forwards analytics calls for events, view tracking, login, init, flush and ignored views to
 * UpLogTracker through static companion functions, converting inputs where needed. trackView
 * serializes a map to JSON text and reparses it into a JSONObject. trackEvent drops events that
 * have no name. setPubProperties registers a lambda that builds the shared properties from
 * TrackDataStore and BaseDataStore whenever UpLogTracker runs it.
 */
package com.dz.business.track.tracker

import android.view.View
import com.dz.business.base.data.BaseDataStore
import com.dz.business.track.base.TrackEvent
import com.dz.business.track.data.TrackDataStore
import com.dz.foundation.base.utils.JsonUtils
import com.dz.foundation.base.utils.PrivacyUtils
import com.dz.platform.uplog.UpLogTracker
import org.json.JSONObject

class SensorTracker {
    companion object {
        fun track(eventName: String, jsonObj: JSONObject) {
            UpLogTracker.track(eventName, jsonObj)
        }
        fun trackView(view: View, jsonObj: MutableMap<String, Any>?) {
            // A null map becomes a null param rather than an empty object. Otherwise the map goes
            // through JsonUtils and is reparsed, so its values must survive that JSON round trip.
            val param = if(jsonObj != null) JSONObject(JsonUtils.toJson(jsonObj)) else null
            UpLogTracker.trackView(view, param)
        }
        fun login(userId: String) {
            UpLogTracker.login(userId)
        }
        fun init() {
            UpLogTracker.init()
        }
        fun flush() {
            UpLogTracker.flush()
        }
        fun ignoreView(view: View) {
            UpLogTracker.ignoreView(view)
        }
        fun restart() {
            // Both calls go to UpLogTracker in this order, init first and then flush. restart
            // keeps no state of its own.
            init()
            flush()
        }
        fun trackEvent(trackEvent: TrackEvent) {
            val name = trackEvent.eventName
            // An event without a name is dropped silently. Its params are passed through
            // unchanged.
            if (name == null) return
            UpLogTracker.track(name, trackEvent.params)
        }
        /**
         * Builds a new JSONObject on each call, so no invocations share an object.
         */
        private fun buildPubProperties(): JSONObject {
            val protocolParams = JSONObject()
            val store = TrackDataStore
            //公共参数
            protocolParams.put("parameter", store.getParameter())
            //公共参数
            protocolParams.put("session1", store.getSession1())
            //公共参数
            protocolParams.put("session2", store.getSession2())
            protocolParams.put("install_time", store.getInstallTime())
            protocolParams.put("nchid", store.getNchid())
            protocolParams.put("chid", store.getChid())

            protocolParams.put("mchid", store.getMchid())
            protocolParams.put("launch", store.getLaunch())
            protocolParams.put("is_login", store.isLogin)

            //用户分群  是否订阅svip用户
            protocolParams.put("is_svip", store.isSvip)

            //用户分群  启动次数
            protocolParams.put("launch_num", store.getLaunchNum())
            protocolParams.put("sex", store.getSex())

            // chid_btime is added only when it is positive. A zero or negative value leaves the
            // key out rather than sending it.
            if (store.getChidBtime() > 0) {
                protocolParams.put("chid_btime", store.getChidBtime())
            }

            //用户分群  召回周期  是/否
            if (BaseDataStore.returnCycle > 0) {
                // returnCycle acts as a deadline against the current time. For example,
                // returnCycle 1000 gives 是 when the current time is 900 and 否 when it is 1100. Any
                // returnCycle of 0 or less reports 否.
                val isReturnCycle = PrivacyUtils.getCurrentTime() <= BaseDataStore.returnCycle
                protocolParams.put("is_return_cycle", if (isReturnCycle) "是" else "否")
            } else {
                protocolParams.put("is_return_cycle", "否")
            }

            return protocolParams
        }
        fun setPubProperties() {
            // A builder is passed rather than a snapshot, so the properties reflect the stores at
            // the moment the lambda runs.
            UpLogTracker.setPubProperties {
                Companion.buildPubProperties()
            }
        }
    }
}
