package com.dz.platform.pay.base.service

import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.pay.base.data.ALIWapOrderInfo

/**
 * 支付宝H5支付（dd400）
 */
interface PayServiceDd400Holder : PayTaskCallback<ALIWapOrderInfo> {
    companion object DEFAULT {
        fun getInstance(): PayServiceDd400Holder? =
            DzServiceManager.getService(PayServiceDd400Holder::class.java)
    }
}
