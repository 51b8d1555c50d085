/*
 * Exposes a String event stream for the welfare module. EventFactory creates it lazily on the
 * first get(), and later calls reuse that same instance.
 */
package com.dz.business.welfare

import com.dz.foundation.event.EventFactory
import com.dz.foundation.event.EventObservable
import com.dz.foundation.event.EventService

/**
 * 福利类 回调
 */
interface WelfareInsideEvents : EventService {

    val messageEvent: EventObservable<String>

    companion object {
        private val instance : WelfareInsideEvents by lazy{ EventFactory.of(WelfareInsideEvents::class.java)}

        fun get(): WelfareInsideEvents {
            return instance
        }
    }
}
