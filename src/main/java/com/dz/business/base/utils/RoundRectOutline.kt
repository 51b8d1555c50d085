/*
 * Gives a view a rounded-rectangle outline with the given radius, covering the whole view unless a
 * custom rect is passed; alpha sets how opaque the outline is for shadow casting.
 */
package com.dz.business.base.utils

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class RoundRectOutline(
    private val radius: Float,
    private val alpha: Float,
    private val clipRect: Rect? = null
) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        if(clipRect == null){
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }else{
            // 使用传入的自定义区域
            outline.setRoundRect(clipRect, radius)
        }
        outline.alpha = alpha // 单独控制轮廓透明度
    }
}
