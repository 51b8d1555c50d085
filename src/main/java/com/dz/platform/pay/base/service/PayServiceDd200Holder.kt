package com.dz.platform.pay.base.service

import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.pay.base.data.WxWapOrderInfo

/**
 * 微信H5支付（dd200）
 */
interface PayServiceDd200Holder : PayTaskCallback<WxWapOrderInfo> {
    companion object DEFAULT {
        fun getInstance(): PayServiceDd200Holder? =
            DzServiceManager.getService(PayServiceDd200Holder::class.java)
    }
}
