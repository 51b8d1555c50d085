/*
 * Two View helpers: one measures how much of a view's height is visible, the other walks the
 * view's context chain to find its Activity. The objects and properties below forward to them for
 * static and Java callers.
 */
package com.dz.foundation.ui.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat

fun View.getVisibleFraction(): Float {
    // Detached, invisible or gone views count as 0 without measuring.
    if (!ViewCompat.isAttachedToWindow(this) || visibility != View.VISIBLE) {
        return 0f
    }

    val visibleRect = Rect()
    // getLocalVisibleRect returns false when no part is visible, giving 0. Only height counts,
    // e.g. 50 of 200 pixels gives 0.25.
    if (getLocalVisibleRect(visibleRect)) {
        val visibleHeight = visibleRect.height().toFloat()
        val totalHeight = height.toFloat()
        if (totalHeight > 0) {
            return (visibleHeight / totalHeight).coerceIn(0f, 1f)
        }
    }

    return 0f
}

fun View.findActivity(): Activity? {
    var context: Context? = context
    // Unwraps ContextWrapper layers until an Activity appears; an application or other
    // non-Activity base context ends the loop with null.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/**
 * 以静态方法形式调用本文件的 View 工具。
 */
object ViewUtils {
    @JvmStatic
    fun findActivity(view: View): Activity? = view.findActivity()

    @JvmStatic
    fun getVisibleFraction(view: View): Float = view.getVisibleFraction()
}

/** 同 [findActivity] */
fun View.getContainerActivity(): Activity? = findActivity()

/** 同 [findActivity] */
val View.activity: Activity?
    get() = findActivity()

/** 同 [ViewUtils.findActivity] */
object ViewActivityUtils {
    @JvmStatic
    fun getActivity(view: View): Activity? = view.findActivity()
}
