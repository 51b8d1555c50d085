/*
 * Callback a payment-method list uses to report the clicked row and its bean.
 */
package com.dz.business.recharge.listener

import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.foundation.ui.view.custom.ActionListener2

interface PayWayListener : ActionListener2 {
    fun onPayWayClick(position: Int, bean: RechargePayWayBean?)
}
