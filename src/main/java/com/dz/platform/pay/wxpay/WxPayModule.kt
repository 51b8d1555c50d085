/*
 * Registers WxPayService as the implementation behind PayServiceDd100Holder when the module is
 * created; the exit and protocol-consent hooks do nothing.
 */
package com.dz.platform.pay.wxpay

import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.pay.base.service.PayServiceDd100Holder

/**
 * 微信支付实现
 */
class WxPayModule : LibModule() {
    override fun onCreate() {
        DzServiceManager.register(PayServiceDd100Holder::class.java, WxPayService::class.java)
    }

    override fun onAppExit() {

    }

    override fun onAgreeProtocol(agree: Boolean) {

    }
}
