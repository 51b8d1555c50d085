package com.dz.business.base.recharge.data

import com.dz.platform.pay.base.data.PayResult

/**
 * 充值支付结果
 *
 * @param resultCode 同 [PayResult.resultCode]：1 成功，2 失败，5 查询超时
 */
class RechargePayResultBean(
    val resultCode: Int = 0,
    var message: String? = null,
    val payResult: PayResult? = null,
) {
    val isPaySucceed: Boolean
        get() = resultCode == 1
}
