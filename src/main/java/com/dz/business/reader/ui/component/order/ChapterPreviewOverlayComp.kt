/*
 * Shows a short-lived overlay over reader content. It is tinted to the current reader color theme
 * when attached and removes itself after a delay. `updateViewColor` picks the images and the
 * gradient from `ReaderConfigHelper`, with night mode taking priority over the color index.
 * `onAttachedToWindow` schedules `dismiss` and stores the handle in `delayTask`, and
 * `onDetachedFromWindow` cancels it, so the pending task is tied to the attachment.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderCompChapterPreviewOverlayBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.ui.widget.shapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ChapterPreviewOverlayComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderCompChapterPreviewOverlayBinding, String>(
    context,
    attrs,
    defStyleAttr
) {
    private var delayTask: TaskHandle? = null

    data class ColorBean(val startColor: Int, val endColor: Int)

    /**
     * Keys are reader color indexes. Key 4 is used only when night mode is on.
     */
    private val colorMap = mapOf<Int, ColorBean>(
        0 to ColorBean(Color.parseColor("#00F6E6C3"), Color.parseColor("#CCF6E6C3")),
        1 to ColorBean(Color.parseColor("#00E7F0E0"), Color.parseColor("#CCE7F0E0")),
        2 to ColorBean(Color.parseColor("#00DBE0E7"), Color.parseColor("#CCDBE0E7")),
        3 to ColorBean(Color.parseColor("#00EFD8DD"), Color.parseColor("#CCEFD8DD")),
        4 to ColorBean(Color.parseColor("#00171717"), Color.parseColor("#CC171717"))
    )

    private fun updateViewColor() {
        /**
         * Any exception is swallowed, which leaves whatever images and colors the views already
         * had.
         */
        try {
            val settings = ReaderConfigHelper
            if (settings.isDefaultColorNight()) {
                mViewBinding.ivTips.setImageResource(R.drawable.reader_preview_free_tips_night)
                mViewBinding.ivBgBtm.setImageResource(R.drawable.reader_preview_free_bg_btm_night)
            } else {
                mViewBinding.ivTips.setImageResource(R.drawable.reader_preview_free_tips)
                mViewBinding.ivBgBtm.setImageResource(R.drawable.reader_preview_free_bg_btm)
            }
            val i = if (settings.isDefaultColorNight()) 4 else settings.getColorIndex()
            // An index missing from `colorMap` falls back to the first inserted entry, key 0. For
            // example, index 7 gets key 0's colors.
            val colorBean: ColorBean = colorMap[i] ?: colorMap.values.first()
            mViewBinding.vBg.shapeBackground(
                gradientOrientation = 1,
                gradientStartColor = colorBean.startColor,
                gradientEndColor = colorBean.endColor
            )
            mViewBinding.vOverlay.setBackgroundColor(settings.getColorStyle().bgColor)
        } catch (e: Exception) {
        }
    }


    override fun initView() {
        // A clickable view consumes touches, so while the overlay is shown, taps do not reach the
        // reader views underneath.
        isFocusable = true
        isClickable = true

    }

    override fun initListener() {}

    override fun initData() {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateViewColor()
        visibility = VISIBLE
        // Each attach schedules a new dismissal. The handle is kept so that detaching early
        // prevents `dismiss` from running on a removed view.
        delayTask = TaskManager.delayTask(1000) {
            this@ChapterPreviewOverlayComp.dismiss()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        delayTask?.cancel()
    }

    /**
     * Hides the view and then detaches it. With no `ViewGroup` parent, it only hides. Removal
     * triggers `onDetachedFromWindow`, which cancels `delayTask`.
     */
    fun dismiss() {
        visibility = GONE
        (parent as? ViewGroup)?.removeView(this@ChapterPreviewOverlayComp)
    }

    override fun decideExposeView() {
        super.decideExposeView()
    }
}
