/*
 * Gates all event reporting behind an enabled flag that init() sets only after the upload log is
 * initialized, a one-time reset after an upgrade has run if needed, the user id is set and common
 * parameters are registered. Each track call then hands the send to TaskManager instead of doing
 * it on the caller's thread.
 */
package com.dz.business.track.tracker

import com.dz.business.base.data.AppDataKv
import com.dz.business.track.base.TrackEvent
import com.dz.business.track.data.TrackInfo
import com.dz.business.track.data.TrackKV
import com.dz.business.track.events.hive.HiveTE
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.platform.uplog.UplogInitializer
import org.json.JSONObject

object Tracker {

    /**
     * Stays false until init() ends, and the track methods return early while it is false, so
     * events sent before then are dropped, not queued.
     */
    private var enabled: Boolean = false

    fun trackHiveEvent(trackEvent: TrackEvent) {
        if (!enabled) {
            return
        }
        // Events that are not HiveTE are ignored.
        if (trackEvent is HiveTE) {
            TaskManager.launchTask {
                HiveTracker.track(trackEvent.toJson().toString(), trackEvent.eventType)
            }
        }
    }

    fun resetUplog() {
        UplogTracker.resetTracking()
    }

    fun init() {
        UplogInitializer.init()

        // 升级后清理一次旧的公共属性
        if (AppDataKv.isOVUpdate && !TrackKV.hasClearOldSensorPubProperties) {
            resetUplog()
            // Persisting the flag keeps the reset from running again on later launches after the
            // same upgrade.
            TrackKV.hasClearOldSensorPubProperties = true
        }
        setUserId(TrackInfo.userIdentity)
        registerCommonParams()

        enabled = true
    }

    fun setUserId(userId: String) {
        UplogTracker.setUserId(userId)
    }

    fun registerCommonParams() {
        UplogTracker.registerCommonParams()
    }

    fun trackJsonEvent(eventName: String, jsonObj: JSONObject) {
        if (!enabled) {
            return
        }
        TaskManager.launchTask {
            UplogTracker.logJsonEvent(eventName, jsonObj)
        }
    }

    fun trackSensorEvent(trackEvent: TrackEvent) {
        if (!enabled) {
            return
        }
        TaskManager.launchTask {
            UplogTracker.logEvent(trackEvent)
        }
    }

}
