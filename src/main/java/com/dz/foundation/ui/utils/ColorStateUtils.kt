package com.dz.foundation.ui.utils

import android.content.res.ColorStateList

/**
 * 文字的选中 / 未选中颜色。
 */
object ColorStateUtils {

    /**
     * 选中时为 [selectedColor]，其余为 [normalColor]。后两个参数是这两个颜色的资源 id，只作标识。
     */
    @JvmStatic
    fun createColorStateList(
        normalColor: Int,
        selectedColor: Int,
        selectedColorRes: Int,
        normalColorRes: Int
    ): ColorStateList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
        intArrayOf(selectedColor, normalColor)
    )
}
