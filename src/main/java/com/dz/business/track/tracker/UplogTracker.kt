/*
 * Forwards tracking work to SensorsTracker. During setup, Tracker calls resetTracking(),
 * setUserId() and registerCommonParams(), and later calls logEvent() and logJsonEvent() from
 * background tasks. The members live in the companion object and keep no state of their own. The
 * common properties attached to events are built from TrackInfo and AppDataKv by
 * buildCommonParams().
 */
package com.dz.business.track.tracker

import android.view.View
import com.dz.business.base.data.AppDataKv
import com.dz.business.track.base.TrackEvent
import com.dz.business.track.data.TrackInfo
import com.dz.foundation.base.utils.JsonUtils
import com.dz.foundation.base.utils.TimeUtil
import com.dz.platform.uplog.SensorsTracker
import org.json.JSONObject

class UplogTracker {

    companion object {

        private fun startUplog() {
            SensorsTracker.clearSuperProperties()
        }

        fun resetTracking() {
            // Super properties are cleared before deleteAll() runs.
            startUplog()
            clearUplogUser()
        }

        private fun clearUplogUser() {
            SensorsTracker.deleteAll()
        }

        fun setUserId(userId: String) {
            SensorsTracker.login(userId)
        }

        fun registerCommonParams() {
            // A builder is registered instead of a fixed object, so buildCommonParams() reads
            // TrackInfo and AppDataKv again each time SensorsTracker invokes it.
            SensorsTracker.registerDynamicSuperProperties {
                // 动态属性
                buildCommonParams()
            }
        }

        fun logEvent(trackEvent: TrackEvent) {
            // Events whose name is null are dropped without being sent.
            trackEvent.name?.let {
                SensorsTracker.track(it, trackEvent.toJson())
            }
        }

        fun logJsonEvent(eventName: String, jsonObj: JSONObject) {
            SensorsTracker.track(eventName, jsonObj)
        }

        fun bindViewTracking(view: View) {
            SensorsTracker.ignoreView(view)
        }

        fun  logViewEvent(view: View, map: Map<String, Any>?) {
            // The map goes through a JSON string and is parsed back into a JSONObject, and a null
            // map sends null properties.
            val obj = if (map != null) JSONObject(JsonUtils.toJson(map)) else null
            SensorsTracker.trackViewAppClick(view, obj)
        }

        private fun buildCommonParams(): JSONObject {
            val jsonObj = JSONObject()
            // 帐号相关参数
            jsonObj.put("parameter", TrackInfo.sdkVersionCode)
            jsonObj.put("session1", TrackInfo.getDeviceId())
            jsonObj.put("session2", TrackInfo.getCurrentSessionId())
            jsonObj.put("install_time", TrackInfo.installTimeMillis)
            jsonObj.put("nchid", TrackInfo.userId)
            jsonObj.put("chid", TrackInfo.networkType)
            jsonObj.put("mchid", TrackInfo.appVersionName)
            jsonObj.put("launch", TrackInfo.appKey)
            jsonObj.put("is_login", TrackInfo.isTrackEnabled)
            jsonObj.put("is_svip", TrackInfo.isNetworkAvailable)
            jsonObj.put("launch_num", TrackInfo.registerDays)
            jsonObj.put("sex", TrackInfo.userType)
            // chid_btime is written only for a positive server time, and with 0 or less the key is
            // absent.
            if (TrackInfo.serverTime > 0) jsonObj.put(
                "chid_btime",
                TrackInfo.serverTime
            )
            //是否回流周期
            if (AppDataKv.attributeTime > 0) {
                // The flag is "是" while the current time has not passed attributeTime. For
                // example, attributeTime 1000 with now 900 gives "是" and now 1100 gives "否", while
                // a non-positive attributeTime always gives "否".
                jsonObj.put(
                    "is_return_cycle",
                    if (TimeUtil.currentTime() <= AppDataKv
                            .attributeTime
                    ) "是" else "否"
                )
            } else {
                jsonObj.put("is_return_cycle", "否")
            }
            return jsonObj
        }

    }

}
