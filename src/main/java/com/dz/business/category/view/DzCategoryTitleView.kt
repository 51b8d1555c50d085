/*
 * Shows one pager tab title as centered, single-line text that is cut with an ellipsis at the end,
 * and reports where that text sits so an indicator can line up with it. The four getContent*
 * methods work out the text edges around the view's center from the paint's font metrics and the
 * measured string bounds. The selection callbacks swap background, bold and text color. They take
 * these values from CategoryDrawableProxy and fall back to built-in resources whenever the proxy
 * returns null, while the scroll-progress callbacks change nothing.
 */
package com.dz.business.category.view

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.dz.business.category.R
import com.dz.business.category.util.CategoryDrawableProxy
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.PagerTitleView
import com.dz.foundation.ui.widget.DzTextView
import com.dz.foundation.ui.widget.ShapeBackgrounds

class DzCategoryTitleView(context: Context) : DzTextView(context), PagerTitleView {

    init {
        gravity = Gravity.CENTER
        val padding: Int = DimenUtils.dpToPx(15)
        setPadding(padding, 0, padding, 0)
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * This is measured within the view's own height and is not offset by its top: with height 40
     * and a font height of 20, the bottom is 20 + 10 = 30.
     */
    override fun getContentBottom(): Int {
        val metrics = paint.fontMetrics
        val textHeight = metrics.bottom - metrics.top
        return (height / 2 + textHeight / 2).toInt()
    }

    override fun getContentLeft(): Int {
        val bounds = Rect()
        var maxStr = ""
        // When there are several lines, the one with the most characters is measured, and the
        // first such line wins a tie, so character count stands in for pixel width.
        if (text.toString().contains("\n")) {
            val strings = text.toString().split("\\n".toRegex()).toTypedArray()
            var maxLength = 0
            for (string in strings) {
                if (string.length > maxLength) {
                    maxLength = string.length
                    maxStr = string
                }
            }
        } else {
            maxStr = text.toString()
        }
        // Empty text measures zero width, so left and right both collapse to the horizontal
        // center.
        paint.getTextBounds(maxStr, 0, maxStr.length, bounds)
        val contentWidth = bounds.width()
        // The view's left is added, so the result is in the parent's coordinates: left 100, width
        // 200 and text width 60 give 100 + 100 - 30 = 170.
        return left + width / 2 - contentWidth / 2
    }

    override fun getContentRight(): Int {
        val bounds = Rect()
        var maxStr = ""
        if (text.toString().contains("\n")) {
            val strings = text.toString().split("\\n".toRegex()).toTypedArray()
            var maxLength = 0
            for (string in strings) {
                if (string.length > maxLength) {
                    maxLength = string.length
                    maxStr = string
                }
            }
        } else {
            maxStr = text.toString()
        }
        paint.getTextBounds(maxStr, 0, maxStr.length, bounds)
        val contentWidth = bounds.width()
        // This mirrors getContentLeft, and the same example gives 100 + 100 + 30 = 230.
        return left + width / 2 + contentWidth / 2
    }

    override fun getContentTop(): Int {
        val metrics = paint.fontMetrics
        val textHeight = metrics.bottom - metrics.top
        // Height 40 and font height 20 give 20 - 10 = 10, which matches the bottom example.
        return (height / 2 - textHeight / 2).toInt()
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        // A proxy drawable replaces the whole background, and the 15dp rounded gray shape is built
        // only when it is null.
        val drawable = CategoryDrawableProxy.getStrokeBackground()
        if (null == drawable) {
            //未选中时的默认背景
            val bgColor = ContextCompat.getColor(context, R.color.common_card_FFF8F8F8)
            ShapeBackgrounds.applyShapeBackground(
                this, bgColor, DimenUtils.dpToPxF(15f)
            )
        } else {
            setBackground(drawable)
        }

        paint.setFakeBoldText(false)
        // The value from getCornerRadius is used as a color resource id, and null falls back to
        // the dark default color.
        val textColor1 = CategoryDrawableProxy.getCornerRadius()
        if (null == textColor1) {
            setTextColor(ContextCompat.getColor(context, R.color.common_FF222222))
        } else {
            setTextColor(ContextCompat.getColor(context, textColor1))
        }

    }

    /**
     * This is left empty, so styling changes only when a tab is fully selected or deselected, not
     * during a swipe.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }

    override fun onSelected(index: Int, totalCount: Int) {

        // Without a proxy drawable, a shape is built from the two resource colors and the 15dp
        // value.
        val drawable = CategoryDrawableProxy.getCardBackground()
        if (null == drawable) {
            val colorStart = ContextCompat.getColor(context, R.color.common_FFFF6600)
            val colorEnd = ContextCompat.getColor(context, R.color.common_FFFA3123)
            ShapeBackgrounds.applyShapeBackground(
                this,
                0,
                DimenUtils.dpToPxF(15f),
                0F,
                0F,
                0F,
                0F,
                0F,
                0,
                0,
                colorStart,
                colorEnd
            )
        } else {
            setBackground(drawable)
        }

        // A null result counts as not bold, so the selected title stays at regular weight unless
        // the proxy returns true.
        paint.setFakeBoldText(CategoryDrawableProxy.isVisible() ?: false)
        // This value is treated as a color resource id, and null falls back to white.
        val textColor2 = CategoryDrawableProxy.getTitleColor2()
        if (null == textColor2) {
            setTextColor(ContextCompat.getColor(context, R.color.common_FFFFFFFF))
        } else {
            setTextColor(ContextCompat.getColor(context, textColor2))
        }

    }
}
