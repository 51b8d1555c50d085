/*
 * Renders a single-line, centered, end-ellipsized text tab for a pager title bar. When the
 * navigator calls onSelected or onDeselected, the tab swaps its background and text color,
 * preferring the style from StoreStyleConfigProxy and falling back to rounded shapes and built-in
 * colors. The getContent methods report the box of the drawn text, centered in the view, so a
 * navigator can line up an indicator with the text rather than the padded view.
 */
package com.dz.business.store.view

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.dz.business.store.R
import com.dz.business.store.util.StoreStyleConfigProxy
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.PagerTitleView
import com.dz.foundation.ui.widget.DzTextView
import com.dz.foundation.ui.widget.applyShapeBackground

/**
 * @Description 书城排行榜分类标签
 */
class StoreRankCategoryTagView(context: Context) : DzTextView(context, null),
    PagerTitleView {

    /**
     * The 12dp side padding widens the view, but the getContent methods ignore it because they
     * measure outward from the view's center.
     */
    init {
        setGravity(Gravity.CENTER)
        setPadding(
            DimenUtils.dp(12),
            0,
            DimenUtils.dp(12),
            0
        )
        setSingleLine()
        setEllipsize(TextUtils.TruncateAt.END)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        val bgRes = StoreStyleConfigProxy.getSelectedTagBackground()
        // A null from the style proxy means no drawable is configured, so the selected tab gets a
        // 4dp rounded gradient between two orange-red colors.
        if (bgRes == null) {
            // Gradient background when no configured drawable is available
            applyShapeBackground(
                startColor = ContextCompat.getColor(context, R.color.common_FFFF6600),
                endColor = ContextCompat.getColor(context, R.color.common_FFFA3123),
                radius = DimenUtils.dpFloat(4f)
            )
        } else {
            background = bgRes
        }
        val textColor = StoreStyleConfigProxy.getSelectedTagTextColor()
        // A null text color falls back to the built-in white resource, so the result is always a
        // color resource id.
        setTextColor(ContextCompat.getColor(context, textColor ?: R.color.common_FFFFFFFF))
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        val bgRes = StoreStyleConfigProxy.getUnselectedTagBackground()
        if (bgRes == null) {
            // The unselected fallback is a solid 4dp rounded fill, not a gradient; without a
            // configured color the text falls back to gray.
            applyShapeBackground(
                ContextCompat.getColor(context, R.color.common_FFF8F8F8_FF404040),
                DimenUtils.dpFloat(4f)
            )
        } else {
            background = bgRes
        }
        val textColor = StoreStyleConfigProxy.getUnselectedTagTextColor()
        setTextColor(ContextCompat.getColor(context, textColor ?: R.color.common_only_FF9C9C9C))
    }

    /**
     * Both swipe callbacks do nothing, so colors switch all at once on select or deselect and
     * never blend mid-swipe.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
    override fun getContentLeft(): Int {
        val rect = Rect()
        var textStr = text.toString()
        // For multi-line text, the line with the most characters is measured, and ties keep the
        // earlier line. For "Top\nBooks", "Books" wins (5 > 3).
        if (text.toString().contains("\n")) {
            val split = text.toString().split("\\n".toRegex()).toTypedArray()
            var temp = ""
            for (text in split) {
                if (text.length > temp.length) {
                    temp = text
                }
            }
            textStr = temp
        }
        paint.getTextBounds(textStr, 0, textStr.length, rect)
        val contentWidth = rect.width()
        // With left 100, width 80 and a text width of 40, the result is 100 + 40 - 20 = 120.
        return left + width / 2 - contentWidth / 2
    }

    override fun getContentTop(): Int {
        val metrics = paint.fontMetrics
        val contentHeight = metrics.bottom - metrics.top
        // The full font height (bottom minus top) is centered, measured from the view's own top
        // with no offset. With height 40 and a font height of 20, the result is 10.
        return (height / 2 - contentHeight / 2).toInt()
    }

    override fun getContentRight(): Int {
        val rect = Rect()
        var textStr = text.toString()
        if (text.toString().contains("\n")) {
            // This uses the same longest-line rule as getContentLeft, so both edges come from the
            // same text width.
            val split = text.toString().split("\\n".toRegex()).toTypedArray()
            var temp = ""
            for (text in split) {
                if (text.length > temp.length) {
                    temp = text
                }
            }
            textStr = temp
        }
        paint.getTextBounds(textStr, 0, textStr.length, rect)
        val contentWidth = rect.width()
        return left + width / 2 + contentWidth / 2
    }

    override fun getContentBottom(): Int {
        val metrics = paint.fontMetrics
        val contentHeight = metrics.bottom - metrics.top
        return (height / 2 + contentHeight / 2).toInt()
    }
}
