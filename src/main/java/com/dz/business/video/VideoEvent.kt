/*
 * Turns a player-kit Event into a plain VideoEvent that carries the same code plus whatever
 * payload that event type holds: progress, error, cached bytes, speed, and the page item of the
 * owning player. Observers of EventDispatcher receive these objects and tell them apart by code.
 */
package com.dz.business.video

import com.bytedance.playerkit.player.Player
import com.bytedance.playerkit.player.event.ActionSetSpeed
import com.bytedance.playerkit.player.event.InfoCacheUpdate
import com.bytedance.playerkit.player.event.InfoProgressUpdate
import com.bytedance.playerkit.player.event.StateError
import com.bytedance.playerkit.utils.event.Event
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.dz.business.video.data.PageItem

class VideoEvent(val code: Int) {
    var error: ErrorInfo? = null

    var pageItem: PageItem? = null

    var position: Long = 0

    var duration: Long = 0

    var cachedBytes: Long? = null

    // 1.0 1.5等
    var speed = 1.0f

    class ErrorInfo {
        var message: String? = null

        var code: Int? = null

        /**
         * True only when code equals this one value; a null code is never fatal.
         */
        val isFatal: Boolean
            get() = code != null && code == -499897
    }

    companion object {
        fun fromEvent(event: Event): VideoEvent {
            // Every branch, including else, returns event.code() unchanged, so the code is copied
            // as is for any input, whether listed or not.
            val code = when (event.code()) {
                1001, 1002, 1003, 1004, 1005, 1006, 1007, 1008, 1009 -> event.code()
                2001, 2002, 2003, 2004, 2005, 2006, 2007, 2008, 2009 -> event.code()
                3001, 3002, 3003, 3004, 3005, 3006, 3007, 3008, 3009,
                3010, 3011, 3012, 3013, 3014, 3015, 3016, 3017, 3018,
                3019, 3020, 3021, 3022, 3023 -> event.code()
                else -> event.code()
            }

            val videoEvent = VideoEvent(code)
            (event as? InfoProgressUpdate)?.let {
                videoEvent.duration = it.duration
                videoEvent.position = it.currentPosition
            }
            try {
                // Each payload is read only when the code and the event's class agree. For
                // example, code 3016 on an InfoCacheUpdate sets cachedBytes, while 3016 on any
                // other class does not.
                if (event.code() == 2009 && event is StateError) {
                    videoEvent.error = ErrorInfo().apply {
                        this.code = event.e.code
                        message = event.e.message
                    }
                }

                if (event.code() == 3016 && event is InfoCacheUpdate) {
                    videoEvent.cachedBytes = event.cachedBytes
                }

                if (event.code() == 1009 && event is ActionSetSpeed) {
                    // 记录倍速
                    videoEvent.speed = event.speed.toFloat()
                }

                // Attaches the page item only when the event has a Player owner. Any exception in
                // this block is swallowed, so the event is still returned with whatever fields
                // were set before the failure.
                event.owner(Player::class.java)?.let { player ->
                    val videoItem = VideoItem.get(player.dataSource)
                    videoEvent.pageItem = PageItem.fromVideoItem(videoItem)
                }
            } catch (ignored: Throwable) {

            }
            return videoEvent
        }
    }
}
