/*
 * Route intent for the pay-core page, carrying the payment task handler.
 */
package com.dz.platform.pay.paycore.intent

import com.dz.foundation.router.RouteIntent
import com.dz.platform.pay.base.PayTaskHandler

class PayCoreIntent : RouteIntent() {
    var payTaskHandler: PayTaskHandler? = null
}
