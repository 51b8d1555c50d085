/*
 * Declares a callback reporting whether the agreement checkbox is selected.
 */
package com.dz.business.base.recharge.component

import com.dz.foundation.ui.view.custom.ActionListener2

interface RechargeAgreementSelectListener : ActionListener2 {

    fun onAgreementChanged(isSelect: Boolean)
}
