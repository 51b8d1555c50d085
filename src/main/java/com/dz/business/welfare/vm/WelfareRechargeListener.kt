/*
 * Handles a welfare recharge payment result by passing only its message to
 * ToastUtil.showIfNotEmpty.
 */
package com.dz.business.welfare.vm

import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.listener.PayResultListener
import com.dz.platform.common.toast.ToastUtil

class WelfareRechargeListener : PayResultListener {
    override fun onPayResult(result: RechargePayResultBean) {
        ToastUtil.showIfNotEmpty(result.message)
    }
}
