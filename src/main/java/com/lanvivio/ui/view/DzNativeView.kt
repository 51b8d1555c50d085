package com.lanvivio.ui.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lanvivio.ui.view.listener.VisibleChangerListener

/**
 * The container a native feed ad is drawn in; it tells its listeners when it comes on screen
 * (shown and with a visible area, checked after each layout and visibility change) or goes off it.
 */
class DzNativeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val listeners = mutableListOf<VisibleChangerListener>()
    private var visible = false

    fun addVisibleChangeListener(listener: VisibleChangerListener) {
        listeners.add(listener)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        checkVisible()
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        checkVisible()
    }

    private fun checkVisible() {
        val now = isShown && getGlobalVisibleRect(Rect())
        if (now != visible) {
            visible = now
            listeners.toList().forEach { it.visibleChange(now) }
        }
    }
}
