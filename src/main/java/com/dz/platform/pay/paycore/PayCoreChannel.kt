/*
 * Payment channel that always reports itself available and opens the pay-core page through the
 * router.
 */
package com.dz.platform.pay.paycore

import com.dz.platform.pay.base.PayChannel
import com.dz.platform.pay.base.PayTaskHandler
import com.dz.platform.pay.base.data.PayRequestInfo
import com.dz.platform.pay.paycore.intent.PayCoreMR

class PayCoreChannel : PayChannel {
    override fun isAvailable(): Boolean {
        return true
    }

    override fun pay(info: PayRequestInfo?, handler: PayTaskHandler?) {
        val intent = PayCoreMR.router.payCore()
        // The handler travels on the route intent so that the opened activity can drive the
        // payment.
        intent.payTaskHandler = handler
        intent.start()
    }
}
