/*
 * Event channel that carries WeChat payment responses. getInstance fetches the implementation from
 * EventManager by this interface's class, and PayCoreActivity observes payResultEvent to react to
 * failures.
 */
package com.dz.platform.pay.paycore

import com.dz.foundation.event.Event
import com.dz.foundation.event.EventManager
import com.dz.foundation.event.Observable
import com.dz.platform.pay.paycore.bean.WxPayOnRespBean

interface WxPayResultEvents : Event {

    val payResultEvent: Observable<WxPayOnRespBean?>

    companion object {
        fun getInstance(): WxPayResultEvents {
            return EventManager.of(WxPayResultEvents::class.java) as WxPayResultEvents
        }
    }
}
