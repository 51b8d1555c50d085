package com.dz.platform.pay.base.service

import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.pay.base.data.WxOrderInfo

/**
 * 微信App支付（dd100）
 */
interface PayServiceDd100Holder : PayTaskCallback<WxOrderInfo> {
    companion object DEFAULT {
        fun getInstance(): PayServiceDd100Holder? =
            DzServiceManager.getService(PayServiceDd100Holder::class.java)
    }
}
