package com.dz.platform.pay.base

import com.dz.platform.pay.base.data.PayResult

/**
 * 支付结果回调
 */
interface PayCallback {
    fun onResult(result: PayResult)
}
