/*
 * Builds the detail page's bottom bar, with an add-to-shelf button, a read button and an optional
 * countdown line. Taps and the countdown's end go to a ReadLayoutActionListener that the host
 * sets. setData sets the shelf state and the button text, then starts or stops a CountDownTimer.
 * The timer's ticks rewrite the countdown text through setTime. The timer is cancelled when a new
 * one starts, when the seconds are not positive, and on detach. Colours and icons come from
 * ColorConfigDelegate when it returns a value, and otherwise from this module's resources.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailReadLayoutBinding
import com.dz.business.bookdetail.util.ColorConfigDelegate
import com.dz.business.track.applyProperties
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @Description 详情页阅读按钮布局组件
 */
class BookDetailReadLayoutComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailReadLayoutBinding, Any>(context, attrs, defStyleAttr),
    ActionListenerHolder<BookDetailReadLayoutComp.ReadLayoutActionListener> {
    /**
     * Set by the host. While it is null, taps and the countdown's end do nothing, since every call
     * goes through ?.
     */
    override var mActionListener: ReadLayoutActionListener? = null

    private var countDownTimer: CountDownTimer? = null
    /**
     * Records whether the press dimming is on, so repeated DOWN events don't dim again and UP or
     * CANCEL restores alpha only once.
     */
    private var isAddShelfDown = false

    /**
     * 初始化
     */
    override fun initView() {
        // Each override applies only when ColorConfigDelegate returns non-null; otherwise the
        // values from the layout stay.
        ColorConfigDelegate.getTopGradient()?.let {
            mViewBinding.clRead.background = it
        }
        ColorConfigDelegate.getBorderColor()?.let {
            mViewBinding.tvRead.setTextColor(getColor(it.toInt()))
        }
    }

    override fun initData() {
        // Full width and a fixed 66dp height, replacing any layout params the parent gave.
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, DimenUtils.dp2px(66))
        applyShapeBackground(
            backgroundColor = getColor(R.color.common_FFF8F8F8)
        )
    }

    override fun initListener() {
        // Dims the add-shelf button to half alpha while pressed and restores it on UP or CANCEL.
        // Returning false leaves the event unconsumed, so the click action still runs.
        mViewBinding.clAddShelf.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (!isAddShelfDown) {
                        isAddShelfDown = true
                        mViewBinding.clAddShelf.alpha = 0.5f
                    }
                }

                MotionEvent.ACTION_UP -> {
                    if (isAddShelfDown) {
                        isAddShelfDown = false
                        mViewBinding.clAddShelf.alpha = 1f
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    if (isAddShelfDown) {
                        isAddShelfDown = false
                        mViewBinding.clAddShelf.alpha = 1f
                    }
                }

                else -> {

                }
            }
            return@setOnTouchListener false
        }
        registerClickAction(mViewBinding.clAddShelf) {
            mActionListener?.onAddShelfClick()
            it.applyProperties(
                elementContent = "加入书架"
            )
        }

        // The title sent to tracking is the read button's current text, which setData may have
        // changed.
        registerClickAction(mViewBinding.clRead) {
            mActionListener?.onReadClick()
            it.applyProperties(
                title = mViewBinding.tvRead.text.toString(),
                elementContent = "reader"
            )
        }
    }

    /**
     * Like the other recycler and exposure overrides, this only returns what RecyclerItemUtils
     * gives for this component.
     */
    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, itemView)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
    }

    /**
     * @param addShelfStatus 加入书架状态，0：未加入，其他：已加入
     * @param readButtonTips 阅读按钮文本内容
     * @param countDownSeconds 阅读倒计时时间
     * */
    fun setData(addShelfStatus: Int, readButtonTips: String, countDownSeconds: Long) {
        val viewBinding = mViewBinding
        updateAddShelfStatus(addShelfStatus)
        viewBinding.tvRead.text = readButtonTips
        if (countDownSeconds > 0) {
            // Two seconds are added, so 10 from the caller starts a 12000 ms timer that ticks
            // every 1000 ms.
            buttonCountDown(countDownSeconds + 2)
            ColorConfigDelegate.getBorderColor()?.let {
                viewBinding.tvCountDown.setTextColor(getColor(it.toInt()))
            }
            ColorConfigDelegate.getAlpha()?.let {
                viewBinding.tvCountDown.alpha = it.toFloat()
            }
            viewBinding.tvCountDown.visibility = VISIBLE
        } else {
            // Zero or negative seconds stop any running timer, so its onCountDownFinish never
            // fires, and they hide the label.
            countDownTimer?.cancel()
            countDownTimer = null
            viewBinding.tvCountDown.visibility = GONE
        }
    }

    fun updateAddShelfStatus(addShelfStatus: Int) {
        val viewBinding = mViewBinding
        // 0 shows the add icon, text and colour and enables the button. Any other value shows the
        // added state and disables it.
        if (addShelfStatus == 0) {
            viewBinding.ivAddShelf.setImageResource(
                ColorConfigDelegate.getBackgroundColor2() ?: R.drawable.bookdetail_add_shelf_ic
            )
            viewBinding.tvAddShelf.text = context.getString(R.string.bookdetail_add_shelf)
            val color = ColorConfigDelegate.getIconColor() ?: R.color.common_FFFA3123_FFE55749
            viewBinding.tvAddShelf.setTextColor(getColor(color))
            viewBinding.clAddShelf.isEnabled = true
        } else {
            viewBinding.ivAddShelf.setImageResource(
                ColorConfigDelegate.getTagColor() ?: R.drawable.bookdetail_added_shelf_ic
            )
            viewBinding.tvAddShelf.text = context.getString(R.string.bookdetail_added_shelf)
            val color = ColorConfigDelegate.getShadowColor2() ?: R.color.common_FF9C9C9C
            viewBinding.tvAddShelf.setTextColor(getColor(color))
            viewBinding.clAddShelf.isEnabled = false
        }
    }

    private fun buttonCountDown(time: Long) {
        // Cancelling first keeps one timer alive. Otherwise an older timer could go on writing the
        // label and later call onCountDownFinish.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(time * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                setTime(millisUntilFinished)
            }
            override fun onFinish() {
                mActionListener?.onCountDownFinish()
            }
        }.apply {
            start()
        }
    }

    /**
     * Splits the remaining milliseconds into days, hours, minutes and seconds by subtracting each
     * whole unit in turn. For example, 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second.
     * Seconds are truncated, so 1999 ms shows 1.
     */
    private fun setTime(millisUntilFinished: Long) {
        var temp = millisUntilFinished

        val d = temp / (1000 * 60 * 60 * 24)
        temp -= d * (1000 * 60 * 60 * 24)
        val h = temp / (1000 * 60 * 60)
        temp -= h * (1000 * 60 * 60)
        val m = temp / (1000 * 60)
        temp -= m * (1000 * 60)
        val s = temp / 1000

        mViewBinding.tvCountDown.text = "限时：${d}天${h}小时${m}分${s}秒"
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stopping the timer here means no tick or finish callback runs after the view leaves the
        // window.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * One method for each event of this bar: the shelf tap, the read tap and the countdown
     * reaching zero.
     */
    interface ReadLayoutActionListener : ActionListener2 {
        fun onAddShelfClick()
        fun onReadClick()
        fun onCountDownFinish()
    }
}
