/*
 * Renders a single-line, centered tab title that reports where its text is drawn and restyles
 * itself when it is selected or deselected. A tab bar can read the four content edges to size a
 * selection indicator to the text instead of the whole tab. The vertical edges come from the
 * paint's font metrics, centered in the view height. The horizontal edges come from the measured
 * width of the text, centered on the view's middle. Only selection changes the look; partial swipe
 * progress has no effect.
 */
package com.dz.business.personal.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.dz.business.personal.R
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.PagerTitleView
import com.dz.foundation.ui.widget.DzTextView
import com.dz.foundation.ui.widget.applyShapeBackground

/**
 * 自定义Tab
 *
 */
class FreeReadTimerTabView(context: Context) : DzTextView(context, null), PagerTitleView {
    /**
     * Sets 12dp of padding on each side and trims overflowing text at the end, so a long title
     * never wraps.
     */
    init {
        gravity = Gravity.CENTER
        setPadding(DimenUtils.dp(12), 0, DimenUtils.dp(12), 0)
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Uses view-local coordinates, with no top offset. For example, a height of 40 and a font
     * height of 20 give 20 + 10 = 30.
     */
    override fun getContentBottom(): Int {
        val fontMetrics: Paint.FontMetrics = paint.fontMetrics
        val contentHeight = fontMetrics.bottom - fontMetrics.top
        return (height / 2 + contentHeight / 2).toInt()
    }

    /**
     * Unlike the vertical edges, this adds left, so the result is in the parent's coordinates. For
     * example, left 100, width 80 and text width 30 give 100 + 40 - 15 = 125.
     */
    override fun getContentLeft(): Int {
        val bound: Rect = Rect()
        val s = if (text.toString().contains("\n")) {
            // For multi-line text, picks the longest line by character count, not by drawn width.
            text.toString().split("\\n".toRegex()).toTypedArray().maxByOrNull { it.length } ?: ""
        } else {
            text.toString()
        }
        // getTextBounds measures the tight ink box, which can be slightly narrower than the
        // advance width.
        paint.getTextBounds(s, 0, s.length, bound)
        val contentWidth: Int = bound.width()
        return left + width / 2 - contentWidth / 2
    }

    /**
     * Mirrors getContentLeft. With the same numbers, 100 + 40 + 15 = 155.
     */
    override fun getContentRight(): Int {
        val bound: Rect = Rect()
        val s = if (text.toString().contains("\n")) {
            text.toString().split("\\n".toRegex()).toTypedArray().maxByOrNull { it.length } ?: ""
        } else {
            text.toString()
        }
        paint.getTextBounds(s, 0, s.length, bound)
        val contentWidth: Int = bound.width()
        return left + width / 2 + contentWidth / 2
    }

    override fun getContentTop(): Int {
        val metrics = paint.fontMetrics
        val contentHeight: Float = metrics.bottom - metrics.top
        return (height / 2 - contentHeight / 2).toInt()
    }

    /**
     * Gives the tab a flat rounded background with a muted text color.
     */
    override fun onDeselected(index: Int, totalCount: Int) {
        applyShapeBackground(
            ContextCompat.getColor(context, R.color.common_FFF8F8F8_FF404040),
            DimenUtils.dp(4f)
        )
        setTextColor(ContextCompat.getColor(context, R.color.common_only_FF9C9C9C))
    }

    /**
     * Left empty, so swiping between tabs does not blend the styles.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }

    /**
     * Gives the tab a rounded gradient background with light text.
     */
    override fun onSelected(index: Int, totalCount: Int) {
        val colorStart = ContextCompat.getColor(context, R.color.common_FFFF6600)
        val colorEnd = ContextCompat.getColor(context, R.color.common_FFFA3123)
        applyShapeBackground(
            radius = DimenUtils.dp(4f),
            gradientStartColor = colorStart,
            gradientEndColor = colorEnd
        )
        setTextColor(ContextCompat.getColor(context, R.color.common_FFFFFFFF))
    }
}
