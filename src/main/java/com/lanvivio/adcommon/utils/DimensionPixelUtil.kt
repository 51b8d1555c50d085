package com.lanvivio.adcommon.utils

import android.content.Context
import android.content.res.Resources

object DimensionPixelUtil {

    /**
     * dp to px with the context's density, or the system density when no context is given.
     */
    @JvmStatic
    fun dip2px(context: Context?, dpValue: Float): Float {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        return dpValue * density
    }

    /**
     * dp to whole px, rounded.
     */
    @JvmStatic
    fun dip2px(context: Context?, dpValue: Int): Int =
        Math.round(dip2px(context, dpValue.toFloat()))
}
