package com.dz.business.base.recharge.data

import com.dz.platform.pay.base.data.PayRequestInfo

/**
 * 发起充值支付的参数
 *
 * @property id 档位 id
 * @property descId 支付方式标识
 * @property verifyParam 补单参数
 * @property yhqId 优惠券 id
 * @property preId/stuckInfo 卡单信息
 * @property isH5Pay 由 H5 页面发起的支付
 */
class RechargePayInfo : PayRequestInfo() {
    var id: String? = null
    var descId: String? = null
    var verifyParam: String? = null
    var sourceType: Int? = null
    var sourceExtend: Map<String, Any?>? = null
    var source: String? = null
    var sourceInfo: String? = null
    var yhqId: String? = null
    var preId: String? = null
    var stuckInfo: String? = null
    var isH5Pay: Boolean = false
}
