/*
 * Registers WxWapPayService as the implementation behind PayServiceDd200Holder when the module is
 * created; the exit and protocol-consent hooks are empty.
 */
package com.dz.platform.pay.wxwap

import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.pay.base.service.PayServiceDd200Holder

/**
 * 微信支付实现
 */
class WxWapPayModule : LibModule() {
    override fun onCreate() {
        DzServiceManager.register(PayServiceDd200Holder::class.java, WxWapPayService::class.java)
    }

    override fun onAppExit() {
    }

    override fun onAgreeProtocol(agree: Boolean) {
    }
}
