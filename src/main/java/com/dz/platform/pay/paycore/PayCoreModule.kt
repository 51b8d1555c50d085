/*
 * Module setup for pay-core. On creation it binds the pay-core route to PayCoreActivity and
 * registers PayCoreChannel as the implementation of PayChannel; the exit and protocol-consent
 * hooks do nothing.
 */
package com.dz.platform.pay.paycore

import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.router.navigate
import com.dz.platform.pay.base.PayChannel
import com.dz.platform.pay.paycore.intent.PayCoreMR
import com.dz.platform.pay.paycore.ui.PayCoreActivity

class PayCoreModule : LibModule() {
    override fun onCreate() {
        LogUtil.d(TAG, "----PayCoreModule ")
        //注册路由
        initRouter()
        //注册默认支付方式
        DzServiceManager.register(PayChannel::class.java, PayCoreChannel::class.java)
    }

    override fun onAppExit() {
    }

    override fun onAgreeProtocol(agree: Boolean) {
    }

    private fun initRouter() {
        // Ties the intent returned by payCore() to PayCoreActivity, which PayCoreChannel.pay later
        // starts.
        navigate(PayCoreMR.router.payCore(), PayCoreActivity::class.java)
    }


    companion object {
        private const val TAG = "king_pay"
    }
}
