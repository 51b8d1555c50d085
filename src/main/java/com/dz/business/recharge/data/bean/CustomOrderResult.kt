/*
 * Extends the platform pay OrderResult with an optional operation bean, null unless set.
 */
package com.dz.business.recharge.data.bean

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.platform.pay.base.data.OrderResult

class CustomOrderResult : OrderResult() {
    var operating: OperationBean? = null
}
