/*
 * Declares the marketing event channels as EventSource accessors, each carrying one payload type:
 * refresh signals, visibility flags, button callbacks, durations, button text, coupon data and
 * countdown values.
 */
package com.dz.business.base.bcommon

import com.dz.business.base.bcommon.data.OperationCouponBean
import com.dz.foundation.event.Event2
import com.dz.foundation.event.EventManager
import com.dz.foundation.event.EventSource
import java.util.Objects

interface MarketingEvents:Event2{



    /**
     * 运营数据请求返回
     */
    fun refreshEvent(): EventSource<Objects>


    /**
     * 模块消失
     */
    fun visibilityEvent(): EventSource<Boolean>


    /**
     * 按钮事件回调
     */
    fun callbackEvent(): EventSource<()->Unit>


    /**
     * 文本加三
     */
    fun durationEvent(): EventSource<Long>


    /**
     * 修改按钮文本
     */
    fun messageEvent(): EventSource<String>


    /**
     * 更新支付回调数据
     */
    fun couponEvent(): EventSource<OperationCouponBean>


    /**
     * 更新流行文本
     */
    fun countDownEvent(): EventSource<Long>


    companion object {
        fun get(): MarketingEvents {
            // Returns the proxy that EventManager.createProxy builds from this interface's class
            // object.
            return EventManager.createProxy(MarketingEvents::class.java)
        }
    }
}
