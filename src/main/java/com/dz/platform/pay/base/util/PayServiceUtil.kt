package com.dz.platform.pay.base.util

import com.dz.platform.pay.base.data.PayOrderInfo
import com.dz.platform.pay.base.service.PayTaskCallback

object PayServiceUtil {
    /**
     * descId 对应的支付方式实现
     */
    fun getPayService(descId: String?): PayTaskCallback<out PayOrderInfo>? =
        PayProviderFactory.getProvider(descId)
}
