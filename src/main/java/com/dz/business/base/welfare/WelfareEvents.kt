/*
 * Declares welfare event streams for coin count, login state, widget-added flag and task progress,
 * each an EventSource; callers obtain an implementation through getEvents().
 */
package com.dz.business.base.welfare

import com.dz.foundation.event.Event2
import com.dz.foundation.event.EventManager
import com.dz.foundation.event.EventSource

/**
 * 福利相关的Event事件
 **/

interface  WelfareEvents : Event2 {
    //用于监听金币数量变化
    fun observeCoinCount():EventSource<Int>

    // 登录状态
    fun observeLoginState():EventSource<Boolean>

    // 是否添加小组件，true 已添加
    fun observeWidgetAdded(): EventSource<Boolean>
    // 任务进度
    fun observeTaskProgress():EventSource<Int>

    companion object {
        fun getEvents(): WelfareEvents {
            // createProxy is called on each invocation; the result is not held here.
            return EventManager.createProxy(WelfareEvents::class.java) as WelfareEvents
        }
    }
}
