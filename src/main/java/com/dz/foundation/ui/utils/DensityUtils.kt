/*
 * Forwards dp-to-pixel conversions to DimenUtils under the several names callers use. The
 * top-level dp2px does the same without the object name.
 */
package com.dz.foundation.ui.utils

import android.content.Context
import com.dz.foundation.base.utils.DimenUtils

/**
 * 界面层的 dp 换算，同 [DimenUtils]。
 */
object DensityUtils {

    @JvmStatic
    fun dpToPx(dp: Float): Float = DimenUtils.dpToPx(dp)

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = DimenUtils.dpToPx(context, dp)

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = DimenUtils.dp2px(context, dp)

    @JvmStatic
    fun dip2px(context: Context, dp: Float): Int = DimenUtils.dip2px(context, dp)
}

fun dp2px(context: Context, dp: Float): Int = DimenUtils.dp2px(context, dp)
