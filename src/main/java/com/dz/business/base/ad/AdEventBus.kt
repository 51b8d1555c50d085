/*
 * Declares the ad event channels as EventSource getters on an Event2 interface. getEvents()
 * returns the instance from EventManager.of. Only operationEvent has a declared payload type,
 * OperationBean.
 */
package com.dz.business.base.ad

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.foundation.event.Event2
import com.dz.foundation.event.EventManager
import com.dz.foundation.event.EventSource

interface AdEventBus : Event2 {

    /**
     * 广告奖励事件
     */
    fun rewardEvent(): EventSource<*>

    /**
     * 广告存在的点击操作事件
     */
    fun operationEvent(): EventSource<OperationBean>

    /**
     * 商务开屏广告加载完毕
     */
    fun splashEvent(): EventSource<*>

    /**
     * 退出APP事件
     */
    fun closeEvent(): EventSource<*>

    companion object EventHolder {
        fun getEvents(): AdEventBus = EventManager.of(AdEventBus::class.java)
    }
}
