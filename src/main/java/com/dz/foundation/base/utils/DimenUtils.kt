/*
 * Converts dp and sp to pixels and back with the display metrics of the Application's resources,
 * read on every call. Most names alias a few cores: the float dpToPx multiplies by density, the
 * int forms add 0.5 and truncate, pxToDp divides, and spToPx uses the scaled density. DimenUtil,
 * DensityUtils and the extensions below forward to these.
 */
package com.dz.foundation.base.utils

import android.content.Context
import android.content.res.Resources
import com.dz.foundation.base.module.AppModule

/**
 * dp / sp 与像素的换算，以应用当前的屏幕密度计算。整数结果四舍五入。
 */
object DimenUtils {

    private val resources: Resources
        get() = AppModule.getApplication().resources

    @JvmStatic
    fun density(): Float = resources.displayMetrics.density

    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * density()

    /**
     * At density 2.75, 3 dp is 8.25 px, and adding 0.5 gives 8.75, truncated to 8; 2 dp is 5.5,
     * plus 0.5 gives 6.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * density() + 0.5f).toInt()

    /**
     * Rounds the same way, but with the density of the given context's resources rather than the
     * Application's.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dp(dp: Float): Float = dpToPx(dp)

    @JvmStatic
    fun dip(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dip(dp: Float): Float = dpToPx(dp)

    @JvmStatic
    fun dp2px(dp: Int): Int = dpToPx(dp)

    /**
     * Scales first and rounds after: 1.5 dp at density 3 is 4.5 px, plus 0.5 gives 5.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dpToPx(dp) + 0.5f).toInt()

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dip2px(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun dip2px(context: Context, dp: Float): Int = dp2px(context, dp)

    /**
     * Number inputs pass through toFloat first, so a Double or Long keeps only Float precision
     * before scaling.
     */
    @JvmStatic
    fun dpFloat(dp: Number): Float = dpToPx(dp.toFloat())

    @JvmStatic
    fun dpF(dp: Number): Float = dpToPx(dp.toFloat())

    @JvmStatic
    fun dp2pxF(dp: Number): Float = dpToPx(dp.toFloat())

    @JvmStatic
    fun dp2pxFloat(dp: Number): Float = dpToPx(dp.toFloat())

    @JvmStatic
    fun dpToPxF(dp: Number): Float = dpToPx(dp.toFloat())

    @JvmStatic
    fun dpToPxFloat(dp: Number): Float = dpToPx(dp.toFloat())

    @JvmStatic
    fun floatDpToPx(dp: Float): Float = dpToPx(dp)

    @JvmStatic
    fun dpInt(dp: Number): Int = dp2px(dp.toFloat())

    @JvmStatic
    fun dpToPxInt(dp: Number): Int = dp2px(dp.toFloat())

    @JvmStatic
    fun dp2pxInt(dp: Number): Int = dp2px(dp.toFloat())

    @JvmStatic
    fun intDpToPx(dp: Int): Int = dpToPx(dp)

    /**
     * Divides by the same density without rounding: 9 px at density 3 gives 3.0.
     */
    @JvmStatic
    fun pxToDp(px: Number): Float = px.toFloat() / density()

    /**
     * scaledDensity folds in the user's font scale: at density 2 and font scale 1.3, 10 sp gives
     * 26 px.
     */
    @JvmStatic
    fun spToPx(sp: Float): Float = sp * resources.displayMetrics.scaledDensity

    @JvmStatic
    fun sp(sp: Float): Float = spToPx(sp)

    @JvmStatic
    fun sp(sp: Int): Int = (spToPx(sp.toFloat()) + 0.5f).toInt()

    @JvmStatic
    fun sp2px(sp: Float): Int = (spToPx(sp) + 0.5f).toInt()
}

/** 同 [DimenUtils] */
object DimenUtil {
    @JvmStatic
    fun dp(dp: Int): Int = DimenUtils.dp(dp)

    @JvmStatic
    fun dp(dp: Float): Float = DimenUtils.dp(dp)
}

/** 同 [DimenUtils] */
object DensityUtils {
    @JvmStatic
    fun dp2px(dp: Int): Int = DimenUtils.dp2px(dp)

    @JvmStatic
    fun dp2px(dp: Float): Int = DimenUtils.dp2px(dp)

    @JvmStatic
    fun dp2pxInt(dp: Number): Int = DimenUtils.dp2pxInt(dp)

    @JvmStatic
    fun dpToPx(dp: Float): Float = DimenUtils.dpToPx(dp)

    @JvmStatic
    fun dpToPx(dp: Int): Int = DimenUtils.dpToPx(dp)
}

/**
 * Int receivers round to whole pixels through the int dpToPx, while Float receivers keep the
 * fraction.
 */
val Int.dp: Int
    get() = DimenUtils.dpToPx(this)

val Float.dp: Float
    get() = DimenUtils.dpToPx(this)

val Int.dpToPx: Int
    get() = DimenUtils.dpToPx(this)

fun Int.dpToPx(): Int = DimenUtils.dpToPx(this)

fun Float.dpToPx(): Float = DimenUtils.dpToPx(this)

fun Number.dpToPxInt(): Int = DimenUtils.dpToPxInt(this)

fun Number.dpToPxF(): Float = DimenUtils.dpToPxF(this)

val Number.dpToPxF: Float
    get() = DimenUtils.dpToPxF(this)

fun Number.dp2px(): Int = DimenUtils.dp2pxInt(this)

val Number.dpF: Float
    get() = DimenUtils.dpF(this)

val Number.dpInt: Int
    get() = DimenUtils.dpInt(this)

fun Number.dimenFloat(): Float = DimenUtils.dpF(this)

fun Number.px2dp(): Float = DimenUtils.pxToDp(this)
