/*
 * Serializable holder for a WeChat payment response, with a user-facing message derived from the
 * error code.
 */
package com.dz.platform.pay.paycore.bean

import java.io.Serializable

class WxPayOnRespBean(
    var isWxPay: Boolean? = false, var errCode: Int? = -1, var errStr: String? = null,
    var transaction: String? = null, var openId: String? = null
) : Serializable {
    val msg: String
        get() {
            // Null and the default -1 both give the exception message.
            return when (errCode) {
                0 -> "订单支付成功"
                -2 -> "取消支付"
                else -> "订单支付异常"
            }
        }
}
