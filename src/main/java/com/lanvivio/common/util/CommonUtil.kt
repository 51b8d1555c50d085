package com.lanvivio.common.util

import android.app.Application
import android.view.View
import android.view.ViewGroup

object CommonUtil {

    private var application: Application? = null

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    /**
     * Dips to whole pixels by the display density of the application given to init (1 before it).
     */
    @JvmStatic
    fun dip2px(dp: Float): Int {
        val density = application?.resources?.displayMetrics?.density ?: 1f
        return (dp * density + 0.5f).toInt()
    }

    @JvmStatic
    fun dip2px(dp: Int): Int = dip2px(dp.toFloat())

    /**
     * Puts view into container as its only child, taking it from the parent it had.
     */
    @JvmStatic
    fun bindView(container: ViewGroup, view: View?) {
        if (view == null) return
        (view.parent as? ViewGroup)?.removeView(view)
        container.removeAllViews()
        container.addView(view)
    }
}
