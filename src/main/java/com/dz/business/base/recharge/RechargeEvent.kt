/*
 * Declares the recharge event interface, which exposes a bus of RechargeStatus values through one
 * shared proxy.
 */
package com.dz.business.base.recharge

import com.dz.foundation.event.Event2
import com.dz.foundation.event.EventManager
import com.dz.foundation.event.EventSource

interface RechargeEvent : Event2 {


    /**
     * 充值会话事件总线
     */
    val eventBus: EventSource<RechargeStatus>

    companion object {
        // EventManager builds this proxy once, when the companion is first used.
        val holder: RechargeEvent = EventManager.createProxy(RechargeEvent::class.java)
    }
}
