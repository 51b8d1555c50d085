/*
 * Ad close event that carries the close result, the video-end flag and the end time. Its own
 * setters return AdCloseTE, so call them before any AdTE setter in a chain.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.base.withParam

class AdCloseTE : AdTE() {
    fun exadVideoEndTime(value: Long?): AdCloseTE {
        withParam(key = "exad_video_end_time", value)
        return this
    }
    //关闭结果
    fun exadCloseType(value: String?): AdCloseTE {
        withParam(key = "exad_close_type", value)
        return this
    }
    fun exadVideoIsEnd(value:String?): AdCloseTE {
        withParam(key = "exad_video_is_end", value)
        return this
    }

}
