/*
 * Counts down a coupon deadline for one money block, rewriting its coupon-time label every second
 * as hours, minutes and seconds. When it finishes, it marks the block's data countdown inactive
 * and shows a zeroed time.
 */
package com.dz.business.recharge.ui.component

import android.os.CountDownTimer
import java.util.Locale
import java.util.concurrent.TimeUnit

class CouponCountdownTimer(
    millisInFuture: Long,
    private  val comp: RechargeVipMoneyBlockComp
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Hours are taken modulo 24, so 25 hours remaining displays as 01:00:00.
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        comp.mViewBinding.tvCouponTime.text = String.format(Locale.CHINA, "限时%02d:%02d:%02d", hours, minutes, seconds)
    }

    override fun onFinish() {
        comp.mData?.countdownActive = false
        comp.mViewBinding.tvCouponTime.text = "限时" + TIME_FORMAT_ZERO
    }

    companion object{
        private const val TIME_FORMAT_ZERO = "00:00:00"
    }
}
