/*
 * Payment request with recharge-specific fields; strings default to empty and sourceType to 0,
 * unlike the nullable sourceExtend.
 */
package com.dz.business.recharge.data.bean

import com.dz.platform.pay.base.data.PayRequestInfo

class PayInfo : PayRequestInfo() {
    var id: String = ""
    var descId: String = ""
    var source: String = ""
    var sourceInfo: String = ""
    var sourceType = 0
    var verifyParam: String = ""
    var yhqId: String = "" //充值优惠券id，没有就传空
    var stuckInfo: String = "" //用户被卡信息

    var preId: String = ""
    var sourceExtend: Map<String, Any?>? = null
}
