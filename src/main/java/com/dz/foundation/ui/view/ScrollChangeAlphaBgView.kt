/*
 * Fades in a white background as a scroll offset grows, by changing the alpha of the ColorDrawable
 * used as the view's background.
 */
package com.dz.foundation.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import com.dz.foundation.ui.widget.DzConstraintLayout

/**
 * 根据滑动距离自动设置自己的背景白色的透明度
 * */
class ScrollChangeAlphaBgView(context: Context, attrs: AttributeSet?) :
    DzConstraintLayout(context, attrs) {

    private var drawable: ColorDrawable = ColorDrawable(Color.WHITE).apply { this.alpha = 0 }
    private var minDist = 0f
    private var maxDist = 0f

    init {
        background = drawable
    }

    fun setAlphaByScrollY(scrollY: Int) {
        // Until setLimitDist gives a non-zero maximum, scroll updates leave the alpha unchanged.
        if (maxDist == 0f) {
            return
        }
        // Alpha is linear between the limits: with minDist 100 and maxDist 300, scrollY 200 gives
        // 100 / 200 * 255 = 127.5, truncated to 127.
        drawable.alpha = when {
            scrollY >= maxDist -> 255
            scrollY <= minDist -> 0
            else -> ((scrollY - minDist) / (maxDist - minDist) * 255).toInt()
        }
    }

    fun setDrawable(drawable: ColorDrawable) {
        // Later alpha updates go to this new drawable, which keeps its own alpha until the next
        // setAlphaByScrollY call.
        this.drawable = drawable
        background = drawable
    }

    /**
     * 设置透明度改变的范围参数： 0 完全透明 -> minDist 背景开始渐变 -> maxDist 颜色渐变到完全不透明 [this.setAlphaByScrollY]
     */
    fun setLimitDist(min: Float, max: Float) {
        minDist = min
        maxDist = max
    }
}
