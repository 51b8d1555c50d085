/*
 * Watches the price-roll animation. At start it sets both money labels to the regular color. At
 * end it writes the target amount with two decimals, replacing the one-decimal text the per-frame
 * update listener last wrote.
 */
package com.dz.business.recharge.ui.component

import android.animation.Animator
import com.dz.business.recharge.R
import com.dz.business.recharge.utils.PriceFormatter

class MoneyAnimatorListener(
    private  val comp: RechargeVipMoneyBlockComp,
    private val money: Double
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        comp.mViewBinding.tvMoneyUnit.setTextColor(comp.getColor(R.color.recharge_color_FF7A4800))
        comp.mViewBinding.tvMoney.setTextColor(comp.getColor(R.color.recharge_color_FF7A4800))
    }
    override fun onAnimationEnd(animation: Animator) {
        comp.mViewBinding.tvMoney.text =
            PriceFormatter.formatTwoDecimals(money)
    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
