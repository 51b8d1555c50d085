/*
 * Callback with one method that receives whether an agreement option is now selected.
 */
package com.dz.business.base.recharge.component

import com.dz.foundation.ui.view.custom.ActionListener2

/**
 * <p>会员协议选择监听器</p>
 *
 */
interface RechargeAgreementListener : ActionListener2 {
    fun onAgreementChanged(select: Boolean)
}
