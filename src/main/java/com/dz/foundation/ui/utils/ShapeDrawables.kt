/*
 * Builds GradientDrawable backgrounds from corner, fill, gradient and stroke options. It can wrap
 * them in a StateListDrawable whose pressed and disabled states show a translucent copy. Both
 * drawable kinds come from the DrawableStateFactory and GradientDrawableFactory singletons.
 */
package com.dz.foundation.ui.utils

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable

object ShapeDrawables{
    private fun getPressedState() : IntArray{
        return intArrayOf(android.R.attr.state_pressed)
    }
    private fun getDisabledState(): IntArray {
        // A negative attribute id matches when the view is not enabled.
        return intArrayOf(-android.R.attr.state_enabled)
    }
    private fun convertAlpha(alpha: Float): Int {
        // Maps 0..1 onto 0..255 by truncation; for example, 0.5 gives 127.
        return (255 * alpha).toInt()
    }
    fun createStateListDrawable(radius:Float = 0f, topLeft:Float = 0f, topRight:Float = 0f, bottomRight:Float = 0f, bottomLeft:Float = 0f,
        solidColor:Int? = null, strStartColor:Int? = null, strEndColor:Int? = null,
        strOrientation:Int = 0, strColor:Int? = null, strSize:Float = 0f, pressedAlpha : Float = 0f
    ): StateListDrawable {
        val stateListDrawable = DrawableStateFactory.getInstance().create()
        val drawable = createGradientDrawable(radius, topLeft, topRight, bottomRight, bottomLeft, solidColor,
            strStartColor, strEndColor, strOrientation, strColor, strSize)
        // A pressedAlpha of zero means no state feedback, so only the default entry is added.
        if(pressedAlpha!=0f){
            val newDrawable = createGradientDrawable(radius, topLeft, topRight, bottomRight, bottomLeft, solidColor,
                strStartColor, strEndColor, strOrientation, strColor, strSize)
            newDrawable!!.alpha = convertAlpha(pressedAlpha)
            stateListDrawable.addState(getPressedState(), newDrawable)
            // The same translucent drawable also serves the disabled state.
            stateListDrawable.addState(getDisabledState(), newDrawable)
        }
        // An empty state set matches every state. It must be added last, because StateListDrawable
        // picks the first matching entry and would otherwise hide the pressed and disabled
        // entries.
        stateListDrawable.addState(IntArray(0), drawable)
        return stateListDrawable
    }

    fun createGradientDrawable(radius:Float = 0f, topLeft:Float = 0f, topRight:Float = 0f, bottomRight:Float = 0f, bottomLeft:Float = 0f,
                               solidColor:Int?=null,
                               strStartColor:Int?=null,
                               strEndColor:Int? = null,
                               strOrientation:Int = 0,
                               strColor:Int? = null,
                               strSize:Float = 0f
    ) : GradientDrawable{
        val drawable : GradientDrawable = GradientDrawableFactory.getInstance().create()
        // A radius of 0 selects per-corner mode, where cornerRadii takes x/y pairs in top-left,
        // top-right, bottom-right, bottom-left order. Any nonzero radius rounds all corners
        // equally and ignores the per-corner values.
        if(radius==0f){
            drawable.cornerRadii = floatArrayOf(
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft
            )
        }else{
            drawable.cornerRadius = radius
        }
        if(solidColor!=null){
            drawable.setColor(solidColor)
        }
        // A gradient is set only when both colors are given; orientation 0 gives left-to-right,
        // and any other value gives top-to-bottom.
        if(strStartColor!=null && strEndColor!=null){
            drawable.orientation = if(strOrientation==0) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM
            drawable.colors = intArrayOf(strStartColor,strEndColor)
        }
        if(strColor!=null){
            // The width is rounded up to whole pixels, so 1.2 becomes 2; a strColor with strSize 0
            // gives a zero-width stroke.
            val strWidth = Math.ceil(strSize.toDouble()).toInt()
            drawable.setStroke(strWidth,strColor)
        }
        return drawable
    }
}
