/*
 * Hosts one navigator view that fills the bar and forwards the three page callbacks to it; the
 * callbacks do nothing while no navigator is set.
 */
package com.dz.foundation.ui.view.tabbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.dz.foundation.ui.widget.DzFrameLayout

/**
 * 标签栏：容纳一个导航器（如 CommonNavigator），把页面的滚动、选中交给它。
 */
open class DzTabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DzFrameLayout(context, attrs, defStyleAttr) {

    var navigator: IPagerNavigator? = null
        set(value) {
            // Re-assigning the same navigator does nothing, so it is not detached and re-added.
            if (field === value) return
            field?.onDetachFromTabBar()
            field = value
            removeAllViews()
            // A navigator that is not a View is stored and still gets page callbacks, but it is
            // neither added nor told that it was attached.
            if (value is View) {
                addView(value, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                value.onAttachToTabBar()
            }
        }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    fun onPageSelected(position: Int) {
        navigator?.onPageSelected(position)
    }

    fun onPageScrollStateChanged(state: Int) {
        navigator?.onPageScrollStateChanged(state)
    }
}
