/*
 * Turns the money amount and its currency-unit label to the highlight color when the watched
 * animation starts. The block attaches it to the unit scale animation, which runs after the price
 * roll, so the pop shows in the highlight color; end, cancel and repeat do nothing.
 */
package com.dz.business.recharge.ui.component

import android.animation.Animator
import com.dz.business.recharge.R

class HighlightAnimatorListener(
    private  val comp: RechargeVipMoneyBlockComp
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        comp.mViewBinding.tvMoneyUnit.setTextColor(comp.getColor(R.color.common_FFFF4B00))
        comp.mViewBinding.tvMoney.setTextColor(comp.getColor(R.color.common_FFFF4B00))
    }
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
