/*
 * Declares the video shelf sync channel, backed by one EventManager proxy created lazily on the
 * first access to instance. ShelfMSImpl posts the returned VideoShelfBean here after each
 * successful follow add or removal.
 */
package com.dz.business.shelf

import com.dz.business.shelf.data.VideoShelfBean
import com.dz.foundation.event.Event2
import com.dz.foundation.event.EventManager
import com.dz.foundation.event.EventSource

/**
 * DESC：视频书架同步事件
 */
interface VideoShelfEvents : Event2 {
    val videoShelfEvent: EventSource<VideoShelfBean>

    companion object {
        val lazyInstance = lazy { createInstance() }
        val instance: VideoShelfEvents
            get() = fetchInstance()

        private fun fetchInstance(): VideoShelfEvents {
            return lazyInstance.value
        }

        private fun createInstance(): VideoShelfEvents {
            return EventManager.createProxy(VideoShelfEvents::class.java)
        }
    }
}
