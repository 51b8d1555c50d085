/*
 * Declares the main module's event channels, each getter giving an EventSource for one payload
 * type. The companion's service is a proxy that EventManager builds from this interface once, when
 * the companion initializes.
 */
package com.dz.business.base.main

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.foundation.event.EventManager
import com.dz.foundation.event.EventSource
import com.dz.foundation.event.IModuleEvent
import com.dz.foundation.ui.view.navigation.BottomBarLayout
import java.util.Objects

/**
 * <pre>
 *     desc   : 主模块事件
 * </pre>
 */
interface MainEventBus : IModuleEvent {
    companion object {
        val service = EventManager.createProxy(MainEventBus::class.java)
    }

    fun getLoginStatus(): EventSource<Boolean>

    /** 记录切换首页tab */
    fun getTabSelected(): EventSource<BottomBarLayout.TabItemBean>
    fun getOperationEvent(): EventSource<OperationBean>
    fun getRefreshEvent(): EventSource<Boolean>
    fun getObjectEvent(): EventSource<Objects>
}
