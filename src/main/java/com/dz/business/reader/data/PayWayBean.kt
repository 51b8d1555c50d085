package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.recharge.data.RechargePayWayBean

/**
 * The pay-way section of an order panel: its title, whether the current gear can be paid, and the
 * pay ways to choose from.
 */
class PayWayBean : BaseBean() {
    var title: String? = null
    var isValid: Boolean = false
    var payWayItemList: List<RechargePayWayBean?>? = null
}
