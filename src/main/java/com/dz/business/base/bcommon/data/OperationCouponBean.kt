/*
 * Holds a code, two stuck flags, recharge money entries and a message, plus a position set
 * locally.
 */
package com.dz.business.base.bcommon.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.recharge.data.RechargeMoneyBean

data class OperationCouponBean(
    val code: Int? = null,
    val hasStuck: Int? = null,
    val showStuck: Int? = null,
    val rcgGearVoList: ArrayList<RechargeMoneyBean>? = null,
    val msg: String? = null,
) : BaseBean(){
    /**
     * This sits outside the constructor, so the data-class equals, hashCode, toString and copy
     * skip it, and copy leaves it null.
     */
    private var localFormPosition: String? = null

    fun setLocalFormPosition(localFormPosition: String?) {
        this.localFormPosition = localFormPosition
    }


    fun getLocalFormPosition(): String? {
        return localFormPosition
    }
}
