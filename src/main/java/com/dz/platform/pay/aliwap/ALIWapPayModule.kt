/*
 * Registers AliWapPayService as the PayServiceDd400Holder implementation with DzServiceManager
 * when the module is created; the protocol and exit hooks do nothing.
 */
package com.dz.platform.pay.aliwap

import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.pay.base.service.PayServiceDd400Holder

internal class ALIWapPayModule: LibModule() {
	override fun onCreate() {
		DzServiceManager.register(PayServiceDd400Holder::class.java, AliWapPayService::class.java)
	}

	override fun onAgreeProtocol(agreeProtocol: Boolean) {
	}

	override fun onAppExit() {
	}
}
