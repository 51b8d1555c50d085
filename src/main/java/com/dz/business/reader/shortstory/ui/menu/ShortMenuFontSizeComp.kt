/*
 * A reader menu panel that steps the font size down or up by 2 within 12 to 60, shows the current
 * value and dims each button while it is pressed. The bound FontSizeBean in mData holds the size.
 * Each accepted click changes that bean in place, passes the new value to mActionListener,
 * refreshes the label and attaches tracking properties to the button that was pressed. Colors
 * follow ReaderConfigHelper's night mode: they are applied once in initView and again on every
 * playbackEvent. bindData must run before the buttons do anything, because both handlers do
 * nothing while mData is null.
 */
package com.dz.business.reader.shortstory.ui.menu

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.R
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.databinding.ReaderShortMenuFontSizeCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.track.applyProperties
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.foundation.base.utils.dp2px
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.widget.setShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil

/**
 * 字号调节组件
 */
class ShortMenuFontSizeComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<ReaderShortMenuFontSizeCompBinding, ShortMenuFontSizeComp.FontSizeBean>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<ShortMenuFontSizeComp.FontSizeListener> {
    /**
     * Receives every accepted size. While it is null, a click still changes the bean and the
     * label, but nothing outside this view is told.
     */
    override var mActionListener: FontSizeListener? = null
    /**
     * Pressed-state flags, one per button, used only to drive the alpha dimming. Keeping them
     * separate means the two buttons never restore each other's opacity.
     */
    private var isReduceDown = false
    private var isIncreaseDown = false
    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        //减小字号
        registerClickAction(mViewBinding.llReduce) {
            reduceFontSize()
        }
        mViewBinding.llReduce.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The flag keeps a repeated ACTION_DOWN from reapplying the dimmed alpha. Only
                    // a matching ACTION_UP or ACTION_CANCEL restores full opacity.
                    if (!isReduceDown) {
                        isReduceDown = true
                        mViewBinding.tvReduce.alpha = 0.5f
                        mViewBinding.llReduce.alpha = 0.7f
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (isReduceDown) {
                        isReduceDown = false
                        mViewBinding.tvReduce.alpha = 1f
                        mViewBinding.llReduce.alpha = 1f
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs. Returning true would swallow the touch, and the size would never change.
            false
        }
        //增加字号
        registerClickAction(mViewBinding.llIncrease) {
            increaseFontSize()
        }
        // Same pressed-state dimming as the reduce button, tracked by its own flag.
        mViewBinding.llIncrease.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (!isIncreaseDown) {
                        isIncreaseDown = true
                        mViewBinding.tvIncrease.alpha = 0.5f
                        mViewBinding.llIncrease.alpha = 0.7f
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (isIncreaseDown) {
                        isIncreaseDown = false
                        mViewBinding.tvIncrease.alpha = 1f
                        mViewBinding.llIncrease.alpha = 1f
                    }
                }
            }
            false
        }
    }

    private fun reduceFontSize() {
        mData?.let {
            // Lower bound. For example, at 14 a click gives 12. The next click at 12 only shows
            // the toast and returns with nothing changed.
            if (it.fontSize <= 12) {
                ToastUtil.showIfNotEmpty("已是最小字号")
                return
            }
            // The bean is changed in place, so mData already holds the new size and no rebind is
            // needed.
            it.fontSize -= 2
            // The listener is told first, then the label is refreshed, then the new size is
            // recorded as elementParam for tracking.
            setFontSize(it.fontSize)
            setViewData(it)
            mViewBinding.llReduce.applyProperties(
                elementContent = "调整字号", elementParam = it.fontSize
            )
        }
    }

    private fun increaseFontSize() {
        mData?.let {
            // Upper bound. For example, at 58 a click gives 60. The next click at 60 only shows
            // the toast.
            if (it.fontSize >= 60) {
                ToastUtil.showIfNotEmpty("已是最大字号")
                return
            }
            it.fontSize += 2
            setFontSize(it.fontSize)
            setViewData(it)
            mViewBinding.llIncrease.applyProperties(
                elementContent = "调整字号", elementParam = it.fontSize
            )
        }

    }


    /**
     * Nothing to load here; the size arrives through bindData.
     */
    override fun initData() {
    }

    override fun initView() {
        // 设置日夜间模式
        setMode()
        // Default tracking properties are set on both buttons up front. A click later adds the
        // size-specific values.
        trackConfig()
    }

    private fun setViewData(bean: FontSizeBean) {
        mViewBinding.tvFontSize.text = bean.fontSize.toString()
    }


    /**
     * A null bean leaves the label showing its previous text.
     */
    override fun bindData(bean: FontSizeBean?) {
        super.bindData(bean)
        bean?.let {
            setViewData(it)
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Colors are re-applied on each playbackEvent, because the night-mode setting may have
        // changed. The subscription is scoped to the given lifecycle owner and tag.
        ReaderEvents.get().playbackEvent.observeWithTag(lifecycleOwner, lifecycleTag) {
            setMode()
        }
    }


    /**
     * 设置字号
     */
    private fun setFontSize(fontSize: Int) {
        mActionListener?.setFontSize(fontSize)
    }

    /**
     * The night palette uses light translucent colors. The 18dp button radius is the same in both
     * modes, so only the colors differ.
     */
    private fun setNightMode() {
        mViewBinding.run {
            tvFontSizeTitle.setTextColor(getColor(R.color.reader_color_FF8A8A8A))

            //tv_reduce
            llReduce.setShapeBackground(
                color = getColor(R.color.reader_color_8_ffffff),
                radius = 18.dp2px()
            )
            tvReduce.setTextColor(getColor(R.color.reader_80FFFFFF))

            //tv_font_size
            tvFontSize.setTextColor(getColor(R.color.reader_80FFFFFF))

            //tv_increase
            llIncrease.setShapeBackground(
                color = getColor(R.color.reader_color_8_ffffff),
                radius = 18.dp2px()
            )
            tvIncrease.setTextColor(getColor(R.color.reader_80FFFFFF))
        }
    }

    private fun setDayMode() {
        mViewBinding.run {
            tvFontSizeTitle.setTextColor(getColor(R.color.reader_FF1D242E))

            //tv_reduce
            llReduce.setShapeBackground(
                color = getColor(R.color.reader_0D000000),
                radius = 18.dp2px()
            )
            tvReduce.setTextColor(getColor(R.color.reader_FF1D242E))

            //tv_font_size
            tvFontSize.setTextColor(getColor(R.color.reader_FF1D242E))

            //tv_increase
            llIncrease.setShapeBackground(
                color = getColor(R.color.reader_0D000000),
                radius = 18.dp2px()
            )
            tvIncrease.setTextColor(getColor(R.color.reader_FF1D242E))
        }
    }

    /**
     * The mode is read at call time, so each call paints with whatever the config holds at that
     * moment.
     */
    private fun setMode() {
        if (ReaderConfigHelper.isNightMode()) {
            setNightMode()
        } else {
            setDayMode()
        }
    }


    /**
     * 字号
     */
    data class FontSizeBean(
        var fontSize: Int = ReaderConfigHelper.getFontSize()
    )

    /**
     * setFontSize is called once per accepted step with the new value, never for a click rejected
     * at a bound.
     */
    interface FontSizeListener : ActionListener2 {
        fun setFontSize(fontSize: Int)
    }


    private  fun trackConfig(){
        mViewBinding.llReduce.applyPropertiesWithDefaults()
        mViewBinding.llIncrease.applyPropertiesWithDefaults()
    }

}
