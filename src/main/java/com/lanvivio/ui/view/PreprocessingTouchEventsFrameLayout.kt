package com.lanvivio.ui.view

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * A container that notes where the last touch went down (screen coordinates) before its children
 * handle it, so a click can be reported with its position.
 */
class PreprocessingTouchEventsFrameLayout(context: Context) : FrameLayout(context) {

    var rawX: Float = -1f
        private set
    var rawY: Float = -1f
        private set

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            rawX = ev.rawX
            rawY = ev.rawY
        }
        return super.dispatchTouchEvent(ev)
    }
}
