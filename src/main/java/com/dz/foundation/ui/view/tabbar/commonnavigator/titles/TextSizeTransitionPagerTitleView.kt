/*
 * Scroll progress blends the colour and the pixel text size between the two size fields, while
 * selection sets the end size directly. An optional callback reports each select or deselect call.
 */
package com.dz.foundation.ui.view.tabbar.commonnavigator.titles

import android.content.Context
import android.util.TypedValue
import com.dz.foundation.ui.view.tabbar.ColorEvaluator
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.PagerTitleView2

/**
 * 文字标签，颜色与字号（像素）随进入 / 离开的比例在未选中与选中之间过渡；
 * 选中状态变化时回调 [selectStatusChanged]。
 */
open class TextSizeTransitionPagerTitleView(context: Context) : PagerTitleView2(context) {

    var selectTextSize: Float = 0f
    var deselectTextSize: Float = 0f
    var selectStatusChanged: ((Boolean) -> Unit)? = null

    private fun applySize(fraction: Float) {
        // Sizes are applied only when both are positive, so leaving either at 0 keeps the view's
        // own text size; sizes of 20 and 14 at fraction 0.5 give 17.
        if (selectTextSize > 0f && deselectTextSize > 0f) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, deselectTextSize + (selectTextSize - deselectTextSize) * fraction)
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        applySize(1f)
        // This fires on every call, including when CommonNavigator deselects all other titles
        // while restoring a selection after a rebuild.
        selectStatusChanged?.invoke(true)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        applySize(0f)
        selectStatusChanged?.invoke(false)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        setTextColor(ColorEvaluator.evaluate(leavePercent, selectedColor, normalColor))
        applySize(1f - leavePercent)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        setTextColor(ColorEvaluator.evaluate(enterPercent, normalColor, selectedColor))
        applySize(enterPercent)
    }
}
