package com.dz.foundation.ui.widget

import android.content.res.ColorStateList

/**
 * 能设置形状背景的 View（Dz 系列控件）。
 */
interface ShapeTarget {

    /** 按下状态 */
    fun statePressed(): IntArray = intArrayOf(android.R.attr.state_pressed)

    /** 0..1 的透明度换算为 0..255，截断取整 */
    fun getAlpha(alpha: Float): Int = (255 * alpha).toInt()

    /** 按下时换为 [alpha] 透明度的文字颜色 */
    fun getColorStateList(colors: ColorStateList, alpha: Int): ColorStateList =
        ColorStateList(
            arrayOf(statePressed(), intArrayOf()),
            intArrayOf(colors.withAlpha(alpha).defaultColor, colors.defaultColor)
        )

    /** 背景的填充色换为颜色资源 [resId] 的颜色 */
    fun updateSolidColor(resId: Int) = ShapeUtil.tintBackgroundColor(this, resId)
}
