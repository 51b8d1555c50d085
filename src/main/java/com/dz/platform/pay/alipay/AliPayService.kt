/*
 * Starts an app payment through the Alipay SDK's PayTask and reports failures to the caller's
 * PayCallback on the main thread. pay stores the callback and runs the blocking payV2 call off the
 * main thread. It then posts the raw result map to a handler bound to the main looper. The handler
 * rebuilds an ALIPayResult. For any status other than 9000 or 8000, it passes a PayResult with
 * code 2 to notifyCallback, which delivers it and then clears the stored callback.
 */
package com.dz.platform.pay.alipay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.pay.base.PayCallback
import com.dz.platform.pay.base.data.AliOrderInfo
import com.dz.platform.pay.base.data.PayOrderInfo
import com.dz.platform.pay.base.data.PayResult
import com.dz.platform.pay.base.service.PayServiceDd300Holder
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation

class AliPayService: PayServiceDd300Holder {
	/**
	 * Marks result messages posted by pay; the handler ignores messages with any other what value.
	 */
	private val messageWhat: Int = 100310

	private var callback: PayCallback? = null

	@Suppress("DEPRECATION")
	private val handler = AliPayHandler(Looper.getMainLooper())

	/**
	 * 分发支付结果，通知回调
	 */
	private fun notifyCallback(result: PayResult) {
		callback?.also {
			it.onResult(result)
		}
		// Cleared after delivery, so a second message finds no callback until pay stores a new
		// one.
		callback = null
	}

	override fun isAvailable(): Boolean {
		return true
	}

	override fun pay(activity: Activity?, orderInfo: PayOrderInfo, callback: PayCallback?) {
		this.callback = callback
		val aliOrderInfo = orderInfo as AliOrderInfo
		val body = Runnable {
			val alipay = PayTask(activity)
			val result = alipay.payV2(aliOrderInfo.orderInfo, true)
			val msg = Message()
			msg.what = messageWhat
			msg.obj = result
			LogUtil.info("king_pay", "----doPay 支付宝支付进入SDK mHandler.sendMessage(msg) $result")
			handler.sendMessage(msg)
		}
		// payV2 blocks until the payment flow ends, so it is kept off the main thread; the handler
		// still delivers the result on the main looper in both branches.
		if(Looper.myLooper() == Looper.getMainLooper()) {
			//如果在主线程，则开启子线程处理
			Thread(body).start()
		}else{
			//如果在子线程，则直接在该子线程中处理
			body.run()
		}
	}

	@NBSInstrumented
	private inner class AliPayHandler(looper: Looper): Handler(looper) {
		@JvmField
		@Transient
		var nbsHandler: NBSRunnableInspect = NBSRunnableInspect()

		@Suppress("DEPRECATION")
		override fun handleMessage(msg: Message) {
			NBSRunnableInstrumentation.preRunMethod(this)
			LogUtil.info("king_pay", "----doPay 支付宝支付进入SDK handleMessage")
			if(msg.what == messageWhat) {
				val payResult = ALIPayResult(msg.obj as Map<String, String>?)

				val resultStatus = payResult.resultStatus
				LogUtil.info("king_pay", "----doPay 支付宝支付进入SDK handleMessage resultStatus $resultStatus")
				if(TextUtils.equals(resultStatus, "9000") || TextUtils.equals(resultStatus, "8000")) {
					// 9000、8000 视为支付成功，此处不回调
				} else {
					val result = PayResult(2, payResult.resultMsg)
					notifyCallback(result)
				}
			}
			NBSRunnableInstrumentation.sufRunMethod(this)
		}
	}
}
