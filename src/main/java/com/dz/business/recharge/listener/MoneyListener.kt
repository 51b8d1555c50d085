/*
 * Callbacks for amount views: a click reports position and bean, and animation takes several
 * positions.
 */
package com.dz.business.recharge.listener

import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.foundation.ui.view.custom.ActionListener2

interface MoneyListener : ActionListener2 {
    fun onMoneyClick(position: Int, bean: RechargeMoneyBean?)
    fun startMoneyAnimator(positions: IntArray?)
}
