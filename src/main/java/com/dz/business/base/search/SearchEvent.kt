/*
 * Declares the search events. Each getter returns an EventSource typed by its payload, and callers
 * reach them through a proxy that EventManager builds from this interface.
 */
package com.dz.business.base.search

import com.dz.foundation.event.Event2
import com.dz.foundation.event.EventManager
import com.dz.foundation.event.EventSource
import java.util.Objects

/**
 * 搜索相关事件
 */
interface SearchEvent : Event2 {

    /**
     * 恢复之前页面时刷新
     */
    fun getResumeEvent(): EventSource<Objects?>

    /**
     * 关键字
     */
    fun getKeywordEvent(): EventSource<String?>

    /**
     * 搜索历史
     */
    fun getHistoryEvent(): EventSource<String?>

    companion object {
        // Calls createProxy on every call and keeps no instance here.
        fun getEventRouter(): SearchEvent = EventManager.createProxy(SearchEvent::class.java)
    }
}
