/*
 * Declares a listener that reports a newly chosen pay way, on top of what ActionListener2 carries.
 */
package com.dz.business.reader.ui.component.order

import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.foundation.ui.view.custom.ActionListener2

interface PayWayListener : ActionListener2 {
    fun onPayWayChanged(payWayBean: RechargePayWayBean)
}
