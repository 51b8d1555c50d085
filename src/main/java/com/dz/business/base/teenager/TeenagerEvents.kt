/*
 * Declares the teen-mode event channels as EventSource properties of one interface and exposes a
 * single eventBus, which EventManager creates from that interface, so senders and listeners reach
 * the same sources.
 */
package com.dz.business.base.teenager

import com.dz.foundation.event.Event2
import com.dz.foundation.event.EventManager
import com.dz.foundation.event.EventSource
import com.dz.foundation.ui.view.navigation.BottomBarLayout

interface TeenagerEvents : Event2 {

    companion object {
        /**
         * Created once when the companion initializes, so every caller shares this instance.
         */
        val eventBus: TeenagerEvents = EventManager.createProxy(
            TeenagerEvents::class.java
        )
    }

    /**
     * 底部栏切换
     */
    val tabChangeEvent: EventSource<BottomBarLayout.TabItemBean>

    /**
     * 密码相关事件：密码设置成功 密码验证成功
     */
    val passwordEvent: EventSource<Boolean>

    /**
     * 青少年模式退出事件
     */
    val teenagerModeEvent: EventSource<Boolean>

    /**
     * 青少年模式结束事件
     */
    val overTimeEvent: EventSource<Boolean>

    /**
     * App退出事件
     */
    val finishEvent: EventSource<Boolean>
}
