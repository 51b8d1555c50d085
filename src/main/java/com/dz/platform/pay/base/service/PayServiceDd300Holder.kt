package com.dz.platform.pay.base.service

import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.pay.base.data.AliOrderInfo

/**
 * 支付宝App支付（dd300）
 */
interface PayServiceDd300Holder : PayTaskCallback<AliOrderInfo> {
    companion object DEFAULT {
        fun getInstance(): PayServiceDd300Holder? =
            DzServiceManager.getService(PayServiceDd300Holder::class.java)
    }
}
