/*
 * Exposes a JVM-static entry point taking a recharge callback and money positions.
 */
package com.dz.business.base.recharge.component

object RechargeMoneyPosChecker {

    @JvmStatic
    fun checkMoneyPosArray(contract: RechargeContract.RechargeCallback, moneyPosArray: IntArray) {

    }
}
