/*
 * Defines the video module's service, looked up through DzServiceManager, whose event methods
 * default to channels on one Events proxy held in a companion.
 */
package com.dz.business.base.video

import com.dz.foundation.base.service.DzServiceManager
import com.dz.foundation.event.Event2
import com.dz.foundation.event.EventManager
import com.dz.foundation.event.EventSource
import com.dz.platform.common.service.ServiceTag

/**
 * 短剧模块对外服务。事件通道由接口自身提供，实现类无需重写。
 */
interface VideoService : ServiceTag {

    /**
     * 播放页标题栏隐藏(true)/显示(false)
     */
    fun paramEvent(): EventSource<Boolean> = Events.channels.paramEvent()

    /**
     * 播放页恢复播放
     */
    fun currentPageItem2(): EventSource<ResumePlayEvent> = Events.channels.currentPageItem2()

    interface Events : Event2 {
        fun paramEvent(): EventSource<Boolean>

        fun currentPageItem2(): EventSource<ResumePlayEvent>

        companion object {
            // Built once when this companion initializes, so any implementation keeping the
            // default methods reads the same proxy object.
            val channels: Events = EventManager.createProxy(Events::class.java)
        }
    }

    companion object {
        /**
         * Nullable; callers must handle a missing service.
         */
        fun getInstance(): VideoService? = DzServiceManager.getService(VideoService::class.java)
    }
}
