/*
 * Base event holding an optional name and a map of non-null params. toJson serializes the params
 * only, without the name, and send hands the whole event to Tracker.
 */
package com.dz.business.track.base

import com.dz.business.track.tracker.Tracker
import org.json.JSONObject

open class TrackEvent(
) {
    var name: String? = null
    val params = hashMapOf<String,Any>()

    open fun toJson(): JSONObject {
        return JSONObject(params as Map<*, *>?)
    }

    open fun send() {
        Tracker.trackSensorEvent(this)
    }
}
