/*
 * Shows the reader menu's font size row, where two buttons step the size by 2 within 12 to 60 and
 * a label shows the current value. bindData keeps the bean. Each click changes that same bean in
 * place, tells the listener, refreshes the label and sends a tracking property. initView sets the
 * colors for day or night mode and the tracking defaults, and each playback event sets the colors
 * again. The touch listeners only dim a button while it is pressed.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dz.business.reader.R
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.databinding.ReaderMenuFontSizeCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.business.track.applyProperties
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.widget.setShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil

class MenuFontSizeComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<ReaderMenuFontSizeCompBinding, MenuFontSizeComp.FontSizeBean>(context, attrs, defStyle),
    ActionListenerHolder<MenuFontSizeComp.FontSizeListener> {

    /**
     * True while the press dimming is on for the matching button, so the touch listener dims and
     * restores each button only once per press.
     */
    private var isIncreaseDown = false
    private var isReduceDown = false

    /**
     * Receives each new size. When it is null, clicks still change the bean and the label, but
     * nothing outside this view learns of the change.
     */
    override var mActionListener: FontSizeListener? = null

    /**
     * 减小字号
     */
    private fun reduceFontSize() {
        // A click does nothing until bindData has set a bean. At 14 the size becomes 12. At 12 or
        // below a toast is shown and the size stays.
        mData?.let { fontSizeBean ->
            if (fontSizeBean.fontSize > 12) {
                // Changes the bound bean itself, so the next click starts from the new value
                // without another bindData.
                fontSizeBean.fontSize -= 2
                setFontSize(fontSizeBean.fontSize)
                setViewData(fontSizeBean)
                // Tracking runs after the change, so it reports the new size, e.g. 12 after a step
                // down from 14.
                mViewBinding.llReduce.applyProperties(elementParam = fontSizeBean.fontSize)

            } else {
                ToastUtil.showIfNotEmpty("已是最小字号")
            }

        }
    }

    /**
     * 增大字号
     */
    private fun increaseFontSize() {
        // At 58 the size becomes 60. At 60 or above a toast is shown and nothing changes.
        mData?.let { fontSizeBean ->
            if (fontSizeBean.fontSize < 60) {
                fontSizeBean.fontSize += 2
                setFontSize(fontSizeBean.fontSize)
                setViewData(fontSizeBean)
                mViewBinding.llIncrease.applyProperties(elementParam = fontSizeBean.fontSize)
            } else {
                ToastUtil.showIfNotEmpty("已是最大字号")
            }

        }
    }

    /**
     * 日间模式
     */
    private fun setDayMode() {
        // Sets every text and both button backgrounds, because setMode switches between the two
        // modes without resetting the colors first.
        mViewBinding.apply {
            tvFontSizeTitle.setTextColor(getColor(R.color.reader_color_FF1D242E))

            tvReduce.setTextColor(getColor(R.color.reader_color_FF1D242E))

            tvFontSize.setTextColor(getColor(R.color.reader_color_FF1D242E))

            tvIncrease.setTextColor(getColor(R.color.reader_color_FF1D242E))

            llReduce.setShapeBackground(
                color = getColor(R.color.reader_color_0D000000),
                radius = DimenUtils.dp2px(18)
            )
            llIncrease.setShapeBackground(
                color = getColor(R.color.reader_color_0D000000),
                radius = DimenUtils.dp2px(18)
            )
        }
    }

    /**
     * 夜间模式
     */
    private fun setNightMode() {
        mViewBinding.apply {
            // Night colors are fixed literals, not resources, but this method sets the same views
            // as setDayMode, so switching either way leaves no color from the other mode.
            tvFontSizeTitle.setTextColor(Color.parseColor("#CC8A8A8A"))

            llReduce.setShapeBackground(color = Color.parseColor("#14FFFFFF"), radius = DimenUtils.dp2px(18))

            tvReduce.setTextColor(Color.parseColor("#CC8A8A8A"))

            tvFontSize.setTextColor(Color.parseColor("#CC8A8A8A"))

            llIncrease.setShapeBackground(color = Color.parseColor("#14FFFFFF"), radius = DimenUtils.dp2px(18))

            tvIncrease.setTextColor(Color.parseColor("#CC8A8A8A"))
        }
    }

    /**
     * Only passes the size on. Saving or applying it is up to the listener.
     */
    private fun setFontSize(newSize: Int) {
        mActionListener?.setFontSize(newSize)
    }

    /**
     * A null bean is still stored by the base class but leaves the label showing its old value.
     */
    override fun bindData(data: FontSizeBean?) {
        super.bindData(data)
        data?.let { fontSizeBean ->
            setViewData(fontSizeBean)
        }
    }

    private fun setViewData(fontSizeBean: FontSizeBean) {
        mViewBinding.tvFontSize.setText(fontSizeBean.fontSize.toString());
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.llReduce) {
            reduceFontSize()
        }
        // Only DOWN, UP and CANCEL change the pressed alpha. Other actions leave the alpha as it is. The
        // flag ignores a repeated DOWN until an UP or CANCEL arrives.
        mViewBinding.llReduce.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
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
                else -> {
                }
            }
            // Returning false lets the view go on handling the touch itself, so the click action
            // still fires after the dimming.
            false
        }

        registerClickAction(mViewBinding.llIncrease) {
            increaseFontSize()
        }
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
                else -> {
                }
            }
            // Same as the reduce button: false keeps the click handling going after the dimming.
            false
        }
    }

    /**
     * Sets the colors before the first display, so the row matches the current mode even before
     * any playback event.
     */
    override fun initView() {
        setMode()
        trackConfig()
    }

    private fun trackConfig() {
        mViewBinding.apply {
            llReduce.applyPropertiesWithDefaults()
            llIncrease.applyPropertiesWithDefaults()
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // The event's value is ignored. Each event just sets the colors again for the current
        // mode.
        ReaderEvents.get().playbackEvent.observeWithTag(lifecycleOwner, lifecycleTag, Observer {
            setMode()
        })
    }

    private fun setMode() {
        // The background comes from the current color style in both modes. Only the text and
        // button colors depend on night mode.
        setBackgroundColor(ReaderConfigHelper.getColorStyle().bgColor)
        if (ReaderConfigHelper.isNightMode()) {
            setNightMode()
        } else {
            setDayMode()
        }
    }

    /**
     * The default is read from ReaderConfigHelper when the bean is built, so a bean made without
     * an argument starts at the stored font size.
     */
    data class FontSizeBean(var fontSize: Int = ReaderConfigHelper.getFontSize())
    interface FontSizeListener : ActionListener2 {
        fun setFontSize(newSize: Int)
    }
}
