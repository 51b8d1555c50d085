/*
 * A centred, single-line text title that switches between two colours on selection and reports its
 * text bounds as content edges. Both colours start at 0, so callers set them. Scroll progress is
 * ignored here, and subclasses override onLeave and onEnter to animate.
 */
package com.dz.foundation.ui.view.tabbar.commonnavigator.abs

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import com.dz.foundation.ui.widget.DzTextView

/**
 * 文字标签：选中时为 [selectedColor]，否则为 [normalColor]。
 */
open class PagerTitleView2(context: Context) : DzTextView(context), PagerTitleView {

    var normalColor: Int = 0
    var selectedColor: Int = 0

    init {
        gravity = Gravity.CENTER
        setSingleLine()
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(selectedColor)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(normalColor)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}

    private fun textWidth(): Int {
        val bounds = Rect()
        paint.getTextBounds(text.toString(), 0, text.length, bounds)
        return bounds.width()
    }

    /**
     * The measured text width is centred in the view's frame, in parent coordinates: left 100,
     * width 200 and text 80 give 160 to 240.
     */
    override fun getContentLeft(): Int = left + width / 2 - textWidth() / 2

    /**
     * The vertical edges centre the font's full extent (bottom minus top) on the view's height,
     * measured from the view itself with no top added.
     */
    override fun getContentTop(): Int {
        val metrics = paint.fontMetrics
        return (height / 2 - (metrics.bottom - metrics.top) / 2).toInt()
    }

    override fun getContentRight(): Int = left + width / 2 + textWidth() / 2

    override fun getContentBottom(): Int {
        val metrics = paint.fontMetrics
        return (height / 2 + (metrics.bottom - metrics.top) / 2).toInt()
    }
}
