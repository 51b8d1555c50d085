/*
 * Registers AliPayService as the PayServiceDd300Holder implementation with DzServiceManager when
 * the module is created; the protocol and exit hooks do nothing.
 */
package com.dz.platform.pay.alipay

import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.pay.base.service.PayServiceDd300Holder

internal class ALIPayModule: LibModule() {
	override fun onCreate() {
		DzServiceManager.register(PayServiceDd300Holder::class.java, AliPayService::class.java)
	}

	override fun onAgreeProtocol(agreeProtocol: Boolean) {
	}

	override fun onAppExit() {
	}
}
