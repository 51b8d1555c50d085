/*
 * Ad click event that adds the video-end flag and end time to the shared ad fields, with each
 * setter returning AdClickTE for chaining.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.base.withParam

class AdClickTE : AdTE() {

    fun exadVideoIsEnd(value: String?): AdClickTE {
        withParam(key = "exad_video_is_end", value)
        return this
    }

    fun exadVideoEndTime(value: Long?): AdClickTE {
        withParam(key = "exad_video_end_time", value)
        return this
    }
}
