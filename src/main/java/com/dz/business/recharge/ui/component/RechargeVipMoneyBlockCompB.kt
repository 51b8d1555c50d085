/*
 * Renders one RechargeMoneyBean as a fixed-size RecyclerView tile. The tile shows a title, a
 * price, a struck-through original price, a corner label and a bottom description, with a selected
 * or unselected look. bindData is the only entry point: it first cancels any pending price
 * animation and countdown, then fills the views. After that it either plays a one-shot price-drop
 * animation, guarded by flags on the bean that it clears, or writes the final price directly. A
 * coupon countdown runs only for a selected tile with a positive stuck amount and a limit time;
 * the bean's countdownActive flag lets onAttachedToWindow restart it after reattachment. Clicks
 * pass the adapter position and bean to the MoneyListener.
 */
package com.dz.business.recharge.ui.component

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.recharge.R
import com.dz.business.recharge.databinding.RechargeVipMoneyBlockCompBBinding
import com.dz.business.recharge.listener.MoneyListener
import com.dz.business.recharge.utils.PriceFormatter
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.TextUtils2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import java.util.Locale
import java.util.concurrent.TimeUnit

class RechargeVipMoneyBlockCompB @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<RechargeVipMoneyBlockCompBBinding, RechargeMoneyBean>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<MoneyListener> {
    /**
     * When null, clicks and the animation start signal reach no one.
     */
    override var mActionListener: MoneyListener? = null
    /**
     * At most one countdown runs per tile; every start goes through resetCountdownTimer first.
     */
    private var countdownTimer: CountDownTimer? = null
    private var moneyAnimator: AnimatorSet? = null
    /**
     * Kept so a rebind can remove the queued runnable before it runs and overwrites tvMoney with
     * the previous bean's amounts.
     */
    private var moneyAnimRunnable: Runnable? = null

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        // The tracking element name is built from topDesc and id; when mData is null, each part is
        // the text "null".
        registerClickAction(this) { view ->
            view.applyPropertiesWithDefaults(
                elementName = "${mData?.topDesc}_${mData?.id}",
                content = "切换档位"
            )
            // Without bound data the tracking still fires, but the listener is not called.
            mData?.let {
                mActionListener?.onMoneyClick(recyclerViewItemPosition, it)
            }
        }
    }

    override fun bindData(data: RechargeMoneyBean?) {
        super.bindData(data)
        // A recycled tile may still hold the previous bean's posted runnable or running animator,
        // so both are cleared before any text is written.
        endMoneyAnimator()

        data?.let {
            layoutParams = RecyclerView.LayoutParams(DimenUtils.dp(115), DimenUtils.dp(151))
            mViewBinding.tvTitle.text = data.topDesc
            // In the two animation branches below, this monText stays visible until the posted
            // runnable starts; the else branch replaces it at once.
            mViewBinding.tvMoney.text = data.monText
            mViewBinding.tvOriginalMoney.text = data.underLine ?: ""
            // Assigning flags replaces all earlier paint flags with exactly strike-through and
            // anti-alias.
            mViewBinding.tvOriginalMoney.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            mViewBinding.tvMoneyUnit.text = "¥"
            mViewBinding.tvMoneyDes.text = data.middleDesc ?: ""
            // tvCorner set here can be replaced by gearTopLabel further down.
            if (!TextUtils2.isEmpty(data.cornerMark)) {
                mViewBinding.tvCorner.visibility = VISIBLE
                mViewBinding.tvCorner.text = data.cornerMark
            } else {
                mViewBinding.tvCorner.visibility = GONE
            }
            if (!TextUtils2.isEmpty(data.bottomDesc)) {
                mViewBinding.tvBottomDesc.visibility = VISIBLE
                mViewBinding.tvBottomDesc.text = data.bottomDesc
            } else {
                mViewBinding.tvBottomDesc.visibility = GONE
            }
            mViewBinding.tvBottomDesc.isSelected = it.isSelected
            mViewBinding.clRoot.setSelected(it.isSelected)

            //设置选中状态
            setViewColor(it.isSelected)

            // useStuckMon 大于0
            val hasStuckMon = data.getUseStuckMon() > 0

            // 重置和启动倒计时逻辑（仅在选中且满足条件时启动）
            resetCountdownTimer()
            // Hidden by default on every bind; startCountdown decides whether it becomes visible.
            mViewBinding.tvCouponTime.visibility = View.GONE
            if (it.isSelected && hasStuckMon) {
                if (data.onSelectUseStuckLimitTime != null) {
                    // startCountdown itself checks whether the limit has passed or is still
                    // outside the display window.
                    startCountdown()
                }
            }
            // gearTopLabel overrides cornerMark; each "S" in it is replaced by the stuck amount
            // formatted with PriceFormatter.formatTwoDecimals.
            if (!data.gearTopLabel.isNullOrEmpty() == true && hasStuckMon) {
                mViewBinding.tvCorner.visibility = VISIBLE
                mViewBinding.tvCorner.text = data.gearTopLabel?.replace(
                    "S",
                    PriceFormatter.formatTwoDecimals(data.getUseStuckMon())
                )
            }
            // The flag is cleared before animating, so a later rebind of the same bean shows the
            // static price instead of replaying; for example, mon 30.0 and onSelectUseStuckMon 5.0
            // animate from 30 to 25.
            if (it.executeAnimator && hasStuckMon) {
                it.executeAnimator = false
                checkMoneyAnimator(
                    data.mon ?: 0.0,
                    (data.mon ?: 0.0) - (data.onSelectUseStuckMon ?: 0.0),
                )
            } else if(it.executeAnimatorByUnderLine && !data.underLine.isNullOrEmpty()){
                // One-shot like executeAnimator; animates from the original price down to mon, so
                // underLine must hold a plain number such as "39.9".
                it.executeAnimatorByUnderLine = false
                checkMoneyAnimator(
                    data.underLine?.toDouble() ?: 0.0,
                    data.mon ?: 0.0,
                )
            }
            else {
                // 设置文本：金额减去 useStuckMon
                val displayText = (data.mon ?: 0.0) - data.getUseStuckMon()
                // For example, mon 30.0 with getUseStuckMon 5.0 shows 25 formatted to two
                // decimals; a null mon counts as 0.0.
                mViewBinding.tvMoney.text = PriceFormatter.formatTwoDecimals(displayText)
            }
        }
    }

    /**
     * 执行金额动画
     */
    private fun checkMoneyAnimator(startAmount: Double, endAmount: Double) {
        // Runs from tvMoney's message queue so the view has been laid out and getLocationOnScreen
        // returns real coordinates.
        val runnable = Runnable {
            val groupPlan = IntArray(2)
            mViewBinding.tvMoney.getLocationOnScreen(groupPlan)
            // The listener receives tvMoney's on-screen x and y in that order.
            mActionListener?.startMoneyAnimator(groupPlan)
            // Counts the price over 700 ms, showing one decimal while running.
            val fullAmountAnim = ValueAnimator.ofFloat(startAmount.toFloat(), endAmount.toFloat()).apply {
                duration = 700

                addUpdateListener { animation ->
                    val value = animation.animatedValue as Float
                    mViewBinding.tvMoney.text = PriceFormatter.formatOneDecimal(value.toDouble())
                }

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // The start colour is applied here and again by the scale animation's
                        // start listener.
                        mViewBinding.tvMoneyUnit.setTextColor(getColor(R.color.common_FF121212))
                        mViewBinding.tvMoney.setTextColor(getColor(R.color.common_FF121212))
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Rewrites the exact endAmount with two decimals, so the last frame
                        // matches the static-price format and not the float's rounding.
                        mViewBinding.tvMoney.text = PriceFormatter.formatTwoDecimals(endAmount)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })

            }

            // The "¥" unit pulses to 1.4 times its size and back.
            val amountScaleAnim = ObjectAnimator.ofPropertyValuesHolder(
                mViewBinding.tvMoneyUnit,
                android.animation.PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.4f, 1.0f),
                android.animation.PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.4f, 1.0f)
            ).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        mViewBinding.tvMoneyUnit.setTextColor(getColor(R.color.common_FF121212))
                        mViewBinding.tvMoney.setTextColor(getColor(R.color.common_FF121212))
                    }
                    override fun onAnimationEnd(animation: Animator) {
                    }
                    override fun onAnimationCancel(animation: Animator) {
                    }
                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }

            val amountFontScaleAnim = ObjectAnimator.ofPropertyValuesHolder(
                mViewBinding.tvMoney,
                android.animation.PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.4f, 1.0f),
                android.animation.PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.4f, 1.0f)
            )
            // Both pulses last 500 ms with overshoot, so the full sequence takes about 1200 ms.
            amountScaleAnim.duration = 500
            amountFontScaleAnim.duration = 500
            amountScaleAnim.interpolator = OvershootInterpolator()
            amountFontScaleAnim.interpolator = OvershootInterpolator()
            // 组合动画：先执行金额变化动画，再执行缩放动画（两个缩放动画同时执行）
            val animatorSet = AnimatorSet().apply {
                // The two pulses start together only after the 700 ms count finishes.
                play(amountScaleAnim).with(amountFontScaleAnim).after(fullAmountAnim)
            }
            // Stored so endMoneyAnimator and onDetachedFromWindow can stop the sequence.
            moneyAnimator = animatorSet
            animatorSet.start()
        }
        moneyAnimRunnable = runnable
        // Posting, rather than running now, waits for layout; the runnable is remembered so it can
        // be removed.
        mViewBinding.tvMoney.post(runnable)
    }

    private fun endMoneyAnimator() {
        // end() jumps animators to their final values and fires onAnimationEnd, but bindData
        // writes the new price afterwards.
        moneyAnimRunnable?.let { mViewBinding.tvMoney.removeCallbacks(it) }
        moneyAnimRunnable = null
        moneyAnimator?.end()
        moneyAnimator = null
    }

    /**
     * Only the bottom description's margins and the two VIP icon backgrounds differ between
     * states.
     */
    private fun setViewColor(isSelect : Boolean){
        if (isSelect){
            val layoutParams = mViewBinding.tvBottomDesc.layoutParams as ViewGroup.MarginLayoutParams
            // Adding 0.5 before truncating rounds to the nearest pixel; for example, 1.65 dp at
            // density 3 gives 4.95 + 0.5 = 5.45, which becomes 5 px.
            val margin = (DimenUtils.dpFloat(1.65f)+ 0.5).toInt()
            layoutParams.setMargins(
                margin,
                margin,
                margin,
                margin
            )
            mViewBinding.ivVipIconBg.setBackgroundResource(R.drawable.recharge_vip_block_vip)
            mViewBinding.ivVipIcon.setBackgroundResource(R.drawable.recharge_vip_block_icon_select)
        }else{
            val layoutParams = mViewBinding.tvBottomDesc.layoutParams as ViewGroup.MarginLayoutParams
            val margin = (DimenUtils.dpFloat(0.5f)+ 0.5).toInt()
            layoutParams.setMargins(
                margin,
                margin,
                margin,
                margin
            )
            mViewBinding.ivVipIconBg.setBackgroundResource(R.drawable.recharge_vip_block_vip_normal)
            mViewBinding.ivVipIcon.setBackgroundResource(R.drawable.recharge_vip_block_icon_normal)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // countdownActive on the bean is left untouched, so onAttachedToWindow can restart the
        // countdown.
        resetCountdownTimer()
        moneyAnimator?.end()
        moneyAnimator = null
    }


    private fun resetCountdownTimer() {
        countdownTimer?.cancel()
        countdownTimer = null
    }

    @SuppressLint("SetTextI18n")
    private fun startCountdown() {
        resetCountdownTimer()

        LogUtil.d("优惠券倒计时", "startCountdown")
        // A missing limit becomes 0, which always falls into the expired branch.
        val limit = mData?.onSelectUseStuckLimitTime ?: 0L
        // onStuckCountdownStartTime is the display window in hours; a missing or zero value means
        // a future limit is never shown.
        val hourLimit = mData?.onStuckCountdownStartTime ?: 0
        val now = System.currentTimeMillis()
        val diff = limit - now

        // The limit has passed, so the tile shows zeros and marks the countdown inactive.
        if (now >=limit) {
            // 时间已到，归零并显示 00:00:00
            mViewBinding.tvCouponTime.text = "限时00:00:00"
            mViewBinding.tvCouponTime.visibility = VISIBLE
            mData?.countdownActive = false
        } else if (diff <= 3600*1000*hourLimit) {
            // 剩余时间不超过 hourLimit 小时，启动倒计时
            LogUtil.d("优惠券倒计时", "显示")
            // Shown only inside the window; for example, hourLimit 2 allows up to 7,200,000 ms, so
            // 90 minutes remaining is shown.
            mViewBinding.tvCouponTime.visibility = VISIBLE
            mData?.countdownActive = true
            countdownTimer = object : CountDownTimer(diff, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Hours wrap modulo 24; for example, 25 h 1 m 1 s remaining shows 01:01:01.
                    val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    mViewBinding.tvCouponTime.text = String.format(Locale.CHINA,"限时%02d:%02d:%02d", hours, minutes, seconds)
                }

                // Clears the flag so a later reattach does not restart an expired countdown.
                override fun onFinish() {
                    mData?.countdownActive = false
                    mViewBinding.tvCouponTime.text = "限时00:00:00"
                }
            }
            countdownTimer?.start()

        } else {
            LogUtil.d("优惠券倒计时", "大于${hourLimit} 小时 不显示")
            // 超过 hourLimit 小时，不显示倒计时
            mViewBinding.tvCouponTime.visibility = GONE
            mData?.countdownActive = false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The countdown is recomputed from the wall clock, so time spent detached is counted
        // against the remaining time.
        mData?.let { data ->
            if (data.isSelected && data.countdownActive) {
                startCountdown()
            }
        }
    }
}
