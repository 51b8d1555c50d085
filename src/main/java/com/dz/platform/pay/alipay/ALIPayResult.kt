/*
 * Wraps the payment SDK's result map, copying its resultStatus, result and memo entries into
 * fields.
 */
package com.dz.platform.pay.alipay

import android.text.TextUtils
import java.io.Serializable

class ALIPayResult(rawResult: Map<String, String>?): Serializable {
	var resultStatus: String? = null
	var result: String? = null
	var memo: String? = null

	var rawResult: Map<String, String>? = null

	init {
		rawResult?.let {
			this@ALIPayResult.rawResult = it
			for (key in it.keys) {
				if (TextUtils.equals(key, "resultStatus")) {
					resultStatus = it[key]
				} else if (TextUtils.equals(key, "result")) {
					result = it[key]
				} else if (TextUtils.equals(key, "memo")) {
					memo = it[key]
				}
			}
		}
	}

	/**
	 * Statuses 9000 and 8000 both map to the success text; a null map, a missing status or any
	 * unknown code falls to the generic failure text.
	 */
	val resultMsg: String
		get() = when (resultStatus) {
			"9000", "8000" -> "订单支付成功"
			"6001" -> "取消支付"
			"6002" -> "网络连接失败,请检查您的网络"
			else -> "订单支付失败"
		}
}
