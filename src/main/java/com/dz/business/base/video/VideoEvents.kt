/*
 * Declares video playback event channels as an Event2 interface, reached through a proxy that
 * EventManager builds from it.
 */
package com.dz.business.base.video

import com.dz.foundation.event.Event2
import com.dz.foundation.event.EventManager
import com.dz.foundation.event.EventSource

/**
 * 视频播放相关事件
 */
interface VideoEvents : Event2 {
    /** 沉浸模式开关 */
    fun immersiveState(): EventSource<Boolean>

    /** 首页推荐流继续播放 */
    fun homePlayEvent(): EventSource<String>

    /** 详情页继续播放 */
    fun playEvent(): EventSource<VideoPlayEvent>

    companion object {
        // A getter with no backing field, so each read calls createProxy again.
        val instance: VideoEvents
            get() = EventManager.createProxy(VideoEvents::class.java)
    }
}
