/*
 * Gives a layout a single-colour background whose opacity follows a scroll offset. It is
 * transparent at or below the lower distance, opaque at or above the upper one, and linear in
 * between. Callers must call setLimitDist before scroll values have any effect. setAlphaColor
 * swaps the colour and resets opacity to zero.
 */
package com.dz.business.base.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.foundation.ui.widget.DzConstraintLayout

class AlphaTopView(context: Context, attrs: AttributeSet?) :
    DzConstraintLayout(context, attrs) {
    private lateinit var drawable: ColorDrawable
    private var minDist = 0f
    private var maxDist = 0f

    /**
     * Takes the theme's configEnabled value and falls back to false when it is null; while false,
     * setAlphaByScrollY leaves the alpha untouched.
     */
    var openAlphaChangeFlag: Boolean = ThemeDrawableDelegate.configEnabled ?: false
    fun isNoAlpha(): Boolean {
        return drawable.alpha == 255
    }

    init {
        // 默认背景色，初始完全透明
        drawable = ColorDrawable(
            ThemeDrawableDelegate.configBackground ?: Color.WHITE
        )
        drawable.alpha = 0
        background = drawable
    }

    fun setAlphaByScrollY(scrollY: Int) {
        if (!openAlphaChangeFlag) return
        if (maxDist == 0f) return
        // Example: with limits 100 and 300, scrollY 200 gives (200 - 100) / 200 * 255 = 127.
        val alpha: Int = if (scrollY >= maxDist) {
            255
        } else if (scrollY <= minDist) {
            0
        }else {
            ((scrollY - minDist) / (maxDist - minDist) * 255f).toInt()
        }
        drawable.alpha = alpha
    }

    fun setAlphaColor(@ColorInt color: Int) {
        drawable = ColorDrawable(color)
        drawable.alpha = 0
        background = drawable
    }

    fun setLimitDist(minDist: Float, maxDist: Float) {
        this.minDist = minDist
        this.maxDist = maxDist
    }
}
