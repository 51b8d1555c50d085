/*
 * Pays through a web page. pay casts the order to ALIWapOrderInfo and opens ALIWapPayActivity with
 * its dpAction under the "link" extra. No result is passed to the callback from this method.
 */
package com.dz.platform.pay.aliwap

import android.app.Activity
import android.content.Intent
import com.dz.platform.pay.aliwap.ui.ALIWapPayActivity
import com.dz.platform.pay.base.PayCallback
import com.dz.platform.pay.base.data.ALIWapOrderInfo
import com.dz.platform.pay.base.data.PayOrderInfo
import com.dz.platform.pay.base.service.PayServiceDd400Holder

class AliWapPayService : PayServiceDd400Holder {
	override fun isAvailable(): Boolean {
		return true
	}

	override fun pay(activity: Activity?, orderInfo: PayOrderInfo, callback: PayCallback?) {
		val payOrderInfo = orderInfo as ALIWapOrderInfo
		val intent = Intent(activity, ALIWapPayActivity::class.java)
		intent.putExtra("link", payOrderInfo.dpAction)
		activity!!.startActivity(intent)
	}
}
