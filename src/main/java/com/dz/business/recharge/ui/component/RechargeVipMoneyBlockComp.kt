/*
 * Renders one price tier in a VIP recharge list: title, price, struck-through original price,
 * corner and bottom tips, and a coupon countdown. bindData drives it all: it stops any pending
 * animation and timer, sizes the item by selection, fills the texts, then either animates the
 * price or writes the final discounted price, and last picks the arrow image from the visibilities
 * set earlier. The countdown timer and both animator listeners write back into this component's
 * views and data. The timer is cancelled on detach and restarted on attach while the data says it
 * is active.
 */
package com.dz.business.recharge.ui.component

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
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
import com.dz.business.recharge.databinding.RechargeVipMoneyBlockCompBinding
import com.dz.business.recharge.listener.MoneyListener
import com.dz.business.recharge.utils.PriceFormatter
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.TextUtils2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @Description 会员中心金额展示
 */
class RechargeVipMoneyBlockComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipMoneyBlockCompBinding, RechargeMoneyBean>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<MoneyListener> {

    /**
     * Receives tier clicks and the on-screen price location when the price animation begins;
     * nothing is reported while null.
     */
    override var mActionListener: MoneyListener? = null

    /**
     * At most one countdown runs at a time: resetCountdownTimer cancels it before a new one starts
     * and on detach.
     */
    private var countdownTimer: CountDownTimer? = null;
    /**
     * Both are kept so endMoneyAnimator can stop a running set, or drop a posted start that has
     * not run yet, when the item is rebound.
     */
    private var moneyAnimator: AnimatorSet? = null
    private var moneyAnimRunnable: Runnable? = null

    /**
     * Posts the work to tvMoney so it runs on a later main-thread pass, where getLocationOnScreen
     * reports the label's real position. It then rolls the number from itemMoney to newMoney over
     * 700 ms, after which both labels pop to 1.4x and back over 500 ms with overshoot; for example
     * 30.0 to 25.0 shows 30.0, 29.x and so on, and MoneyAnimatorListener finally sets 25.00.
     */
    private fun checkMoneyAnimator(itemMoney: Double, newMoney: Double) {
        val runnable = Runnable {
            val location = IntArray(2)
            mViewBinding.tvMoney.getLocationOnScreen(location)
            mActionListener?.startMoneyAnimator(location)
            val animator = ValueAnimator.ofFloat(itemMoney.toFloat(), newMoney.toFloat())
            animator.setDuration(700)
            animator.addUpdateListener {
                val value = it.animatedValue as Float
                mViewBinding.tvMoney.setText(PriceFormatter.formatOneDecimal(value.toDouble()))
            }
            animator.addListener(
                MoneyAnimatorListener(
                    this,
                    newMoney
                )
            )

            val scaleUnitAnimator = ObjectAnimator.ofPropertyValuesHolder(
                mViewBinding.tvMoneyUnit,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.4f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.4f, 1.0f)
            )
            scaleUnitAnimator.addListener(HighlightAnimatorListener(this))
            val scaleMoneyAnimator = ObjectAnimator.ofPropertyValuesHolder(
                mViewBinding.tvMoney,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.4f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.4f, 1.0f)
            )
            scaleUnitAnimator.setDuration(500)
            scaleMoneyAnimator.setDuration(500)
            scaleUnitAnimator.interpolator = OvershootInterpolator()
            scaleMoneyAnimator.interpolator = OvershootInterpolator()
            val set = AnimatorSet()
            // The two scale animators start together, only after the roll animator ends.
            set.play(scaleUnitAnimator).with(scaleMoneyAnimator).after(animator)
            moneyAnimator = set
            set.start()
        }
        moneyAnimRunnable = runnable
        mViewBinding.tvMoney.post(runnable)
    }

    private fun endMoneyAnimator() {
        // Removing the callback first means a post that has not run yet creates no animation for
        // stale data.
        moneyAnimRunnable?.let { mViewBinding.tvMoney.removeCallbacks(it) }
        moneyAnimRunnable = null
        // end() jumps the set to its final values, so end callbacks still fire; bindData writes
        // the money text afterwards, so its text wins.
        moneyAnimator?.end()
        moneyAnimator = null
    }

    // --- 倒计时方法 ---
    private fun resetCountdownTimer() {
        // cancel() does not call onFinish, so countdownActive keeps its current value.
        countdownTimer?.cancel()
        countdownTimer = null
    }

    @SuppressLint("SetTextI18n")
    private fun startCountdown() {
        resetCountdownTimer()
        LogUtil.w("优惠券倒计时", "startCountdown")
        // A null deadline becomes 0, which is always in the past, so the expired branch runs. A
        // null threshold becomes 0, which hides any future countdown.
        val endTimeMillis = mData?.onSelectUseStuckLimitTime?:0L // 获取截止毫秒时间戳
        val threshold_Hours = mData?.onStuckCountdownStartTime?:0 // 开始显示倒计时的小时数

        val nowMillis = System.currentTimeMillis()

        if (nowMillis >= endTimeMillis) {
            // 时间已到或过期
            mViewBinding.tvCouponTime.text = "限时00:00:00"
            mViewBinding.tvCouponTime.visibility = VISIBLE
            mData?.countdownActive = false
            return
        }

        val timeDifference = endTimeMillis - nowMillis

        // The threshold in hours is turned into milliseconds. For example, 2 hours is 7,200,000
        // ms: 5,000,000 ms remaining starts the timer, while 9,000,000 ms hides the label.
        if (timeDifference <= threshold_Hours * 60 * 60 * 1000) {
            LogUtil.w("优惠券倒计时", "显示")
            mViewBinding.tvCouponTime.visibility = VISIBLE
            mData?.countdownActive = true
            // The timer counts the remaining difference measured now. Attach calls this method
            // again and recomputes the difference from the deadline.
            countdownTimer = CouponCountdownTimer(timeDifference, this)
            countdownTimer?.start()
        } else {
            LogUtil.w("优惠券倒计时", "大于" + threshold_Hours + " 小时 不显示")
            mViewBinding.tvCouponTime.visibility = GONE
            mData?.countdownActive = false
        }
    }


    override fun initView() {}

    override fun initData() {}

    /**
     * A click tags tracking with an element name built from topDesc and id, then passes the item
     * position and bean to the listener; a null mData sends no callback.
     */
    override fun initListener() {
        registerClickAction(this) {
            it.applyPropertiesWithDefaults(
                elementName = mData?.topDesc + "_" + mData?.id,
                content = "切换档位",
            )
            mData?.let {
                mActionListener?.onMoneyClick(recyclerViewItemPosition, it)
            }
        }
    }

    /**
     * The image depends on which bottom view is showing, with the coupon time taking precedence
     * over the bottom description. Callers must set both views' visibility first. INVISIBLE keeps
     * the arrow's space when the item is unselected or has no gearShowWords.
     */
    private fun setBottomArrowStyle(isSelect: Boolean) {
        if (!isSelect || mData?.gearShowWords.isNullOrEmpty()) {
            mViewBinding.ivArrow.visibility = INVISIBLE
            return
        }
        if (mViewBinding.tvCouponTime.visibility == VISIBLE) {
            mViewBinding.ivArrow.setImageResource(R.drawable.recharge_gear_arrow3)
        } else if (mViewBinding.tvBottomDesc.visibility == VISIBLE) {
            mViewBinding.ivArrow.setImageResource(R.drawable.recharge_gear_arrow2)
        } else {
            mViewBinding.ivArrow.setImageResource(R.drawable.recharge_gear_arrow1)
        }
        mViewBinding.ivArrow.visibility = VISIBLE
    }

    /**
     * The bottom-tip margin is 1 dp when selected and 0.5 dp otherwise, rounded by adding 0.5 and
     * truncating; at density 3, 0.5 dp gives 1.5 + 0.5 = 2 px. The money colors are reset here as
     * well, undoing a highlight left by an animation that was cut short.
     */
    private fun setViewColor(isSelect: Boolean) {
        if (isSelect) {
            mViewBinding.tvTitle.setTextColor(getColor(R.color.common_FF2E1307))
            mViewBinding.tvBottomDesc.setTextColor(getColor(R.color.common_FF7A4800))
            val params = mViewBinding.tvBottomDesc.layoutParams as ViewGroup.MarginLayoutParams
            val space = (0.5 + DimenUtils.dpToPx(1f)).toInt()
            params.setMargins(space, space, space, space)
        } else {
            mViewBinding.tvTitle.setTextColor(getColor(R.color.common_FF766969))
            mViewBinding.tvBottomDesc.setTextColor(getColor(R.color.common_FFD19846))
            val params = mViewBinding.tvBottomDesc.layoutParams as ViewGroup.MarginLayoutParams
            val space = (0.5 + DimenUtils.dpToPx(0.5f)).toInt()
            params.setMargins(space, space, space, space)
        }
        mViewBinding.tvBottomDesc.setBackgroundResource(R.drawable.recharge_vip_block_item_tip_select)
        mViewBinding.tvMoneyUnit.setTextColor(getColor(R.color.recharge_color_FF7A4800))
        mViewBinding.tvMoney.setTextColor(getColor(R.color.recharge_color_FF7A4800))
    }

    override fun bindData(bean: RechargeMoneyBean?) {
        super.bindData(bean)
        endMoneyAnimator()
        bean?.let {
            // Width comes from the bean and differs by selection; the height is fixed at 150 dp.
            layoutParams = if (bean.isSelected) {
                RecyclerView.LayoutParams(bean.selectWidth, DimenUtils.dpToPxInt(150))
            } else {
                RecyclerView.LayoutParams(bean.normalWidth, DimenUtils.dpToPxInt(150))
            }
            mViewBinding.tvTitle.text = it.topDesc
            // This stays visible only until a posted animation's first frame replaces it; the
            // plain branch below overwrites it at once.
            mViewBinding.tvMoney.text = it.monText
            mViewBinding.tvOriginalMoney.text = it.underLine?:""
            // Assigns the flags outright, so the paint keeps only strike-through and anti-alias.
            mViewBinding.tvOriginalMoney.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            mViewBinding.tvMoneyUnit.text = "¥"
            mViewBinding.tvMoneyDes.text = it.middleDesc?:""
            if (!TextUtils2.isEmpty(it.cornerMark)) {
                mViewBinding.tvCorner.visibility = VISIBLE
                mViewBinding.tvCorner.text = it.cornerMark
            } else {
                mViewBinding.tvCorner.visibility = GONE
            }
            if (!TextUtils2.isEmpty(it.bottomDesc)) {
                mViewBinding.tvBottomDesc.visibility = VISIBLE
                mViewBinding.tvBottomDesc.text = it.bottomDesc
            } else {
                mViewBinding.tvBottomDesc.visibility = GONE
            }
            mViewBinding.tvBottomDesc.isSelected = it.isSelected
            mViewBinding.clRoot.isSelected = it.isSelected
            setViewColor(it.isSelected)
            // A positive value gates the countdown, the coupon corner label and the first
            // animation branch.
            val gearStuckedMon = it.getUseStuckMon()
            // The timer and label from any earlier binding are cleared before deciding again, so a
            // reused view does not keep ticking for another bean.
            resetCountdownTimer()
            mViewBinding.tvCouponTime.visibility = GONE
            if (it.isSelected){
                if (gearStuckedMon>0 && it.onSelectUseStuckLimitTime!=null){
                    startCountdown()
                }
            }
            // When present, gearTopLabel overrides cornerMark, and every "S" in it becomes the
            // coupon amount with two decimals; with 5.0, "Save S" becomes "Save 5.00".
            if (!it.gearTopLabel.isNullOrEmpty() && gearStuckedMon>0){
                mViewBinding.tvCorner.visibility = VISIBLE
                mViewBinding.tvCorner.text = it.gearTopLabel?.toString()
                    ?.replace("S", PriceFormatter.formatTwoDecimals(gearStuckedMon))
            }

            // Both animation flags are one-shot: they are cleared on the bean before posting, so a
            // later rebind shows the static price. This branch rolls from mon down to mon minus
            // onSelectUseStuckMon, for example 30.0 to 25.0 with a 5.0 coupon.
            if (it.executeAnimator && gearStuckedMon>0){
                it.executeAnimator = false
                val itemMon = it.mon?:0.0
                val showMon = itemMon-(it.onSelectUseStuckMon?:0.0)
                checkMoneyAnimator(itemMon,showMon)
            } else  if (it.executeAnimatorByUnderLine && !it.underLine.isNullOrEmpty()) {
                it.executeAnimatorByUnderLine = false
                val originalPrice = it.underLine?.toDouble()?:0.0
                val showMon = it.mon?:0.0
                checkMoneyAnimator(originalPrice,showMon)
            }else{
                // The static price is mon minus the coupon amount: 30.0 - 5.0 shows 25.00, and
                // with no coupon it shows mon.
                val showMon = (it.mon?:0.0) - gearStuckedMon
                mViewBinding.tvMoney.text =
                    PriceFormatter.formatTwoDecimals(showMon)
            }
            // Runs last because it reads the visibilities set above.
            setBottomArrowStyle(it.isSelected)
        }
    }

    /**
     * The list hooks from here down each delegate to RecyclerItemUtils, passing this item.
     */
    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, itemView)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        item: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, item)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, expose)
    }

    /**
     * When a selected bean's countdown was active, the timer restarts on reattach, with the
     * remaining time recomputed from the deadline.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mData?.let {
            if (mData?.isSelected==true && it.countdownActive) {
                startCountdown()
            }
        }
    }

    /**
     * Ticks stop while the view is off the window; countdownActive stays set, so attaching again
     * can resume the countdown.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resetCountdownTimer()
    }

}
