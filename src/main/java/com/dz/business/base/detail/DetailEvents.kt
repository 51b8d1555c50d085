/*
 * Detail event contract: EventManager.createProxy builds one shared proxy that exposes typed
 * sources for page status changes and plain integers.
 */
package com.dz.business.base.detail

import com.dz.foundation.event.Event2
import com.dz.foundation.event.EventManager
import com.dz.foundation.event.EventSource

/**
 * 详情相关的事件通知
 */
interface DetailEvents : Event2{

    companion object {
        val event: DetailEvents = EventManager.createProxy(DetailEvents::class.java)
    }

    /**
     * 页面状态改变事件
     */
    val paramEvent: EventSource<PageStatusChangedParam>

    val intEvent: EventSource<Int>
}
