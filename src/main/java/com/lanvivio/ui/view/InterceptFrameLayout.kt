package com.lanvivio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * A frame that keeps touches from its children while interceptTouchEvent is set (for instance
 * until an interactive ad can take them).
 */
class InterceptFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var interceptTouchEvent = true

    fun setInterceptTouchEvent(intercept: Boolean) {
        interceptTouchEvent = intercept
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean =
        interceptTouchEvent || super.onInterceptTouchEvent(ev)
}
