/*
 * Listener contract that joins two selection events, a checked RechargePayWayBean pay way and a
 * chosen BatchOrderGear, on top of ActionListener2.
 */
package com.dz.business.reader.ui.component.order

import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.reader.data.BatchOrderGear
import com.dz.foundation.ui.view.custom.ActionListener2

interface PayWayGearListener: ActionListener2{
    fun onPayWayItemChecked(gear: RechargePayWayBean)
    fun onBatchGearSelected(gear: BatchOrderGear)
}
