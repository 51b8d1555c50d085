/*
 * Scroll progress blends the colour and scales the view between minScale and full size. The
 * inherited onSelected and onDeselected only set colour, but CommonNavigator calls onEnter or
 * onLeave with 1 first, which sets the end scale.
 */
package com.dz.foundation.ui.view.tabbar.commonnavigator.titles

import android.content.Context
import com.dz.foundation.ui.view.tabbar.ColorEvaluator
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.PagerTitleView2

/**
 * 文字标签，颜色与缩放随进入 / 离开的比例过渡：未选中缩到 [minScale]，选中为原大小。
 */
open class ScaleTransitionPagerTitleView(context: Context) : PagerTitleView2(context) {

    var minScale: Float = 0.75f

    private fun applyScale(fraction: Float) {
        // Fraction 0 gives minScale and 1 gives full size; with 0.75, a fraction of 0.4 gives
        // 0.85.
        val scale = minScale + (1f - minScale) * fraction
        scaleX = scale
        scaleY = scale
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        setTextColor(ColorEvaluator.evaluate(leavePercent, selectedColor, normalColor))
        applyScale(1f - leavePercent)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        setTextColor(ColorEvaluator.evaluate(enterPercent, normalColor, selectedColor))
        applyScale(enterPercent)
    }
}
