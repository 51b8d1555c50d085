/*
 * Shortcut extensions on UiStyleService that fill every unset button drawable argument with zero
 * sizes and transparent colors and hand them to the service. The positive variant uses
 * createStateListDrawable and the negative one uses createStateListDrawableFallback. Either may
 * return null, as the service decides.
 */
package com.dz.business.base.utils

import android.graphics.Color
import android.graphics.drawable.StateListDrawable

/**
 * 按钮 Drawable 的快捷函数，未传入的参数默认为 0，交给 createStateListDrawable 创建。
 *
 * 使用样例：
 * ```
 * val drawable = service.commonPositiveBtnDrawable(
 *     topLeftRadius = 8f,
 *     topRightRadius = 8f,
 *     normalFill = 0xFF00FF00.toInt(),
 *     pressedFill = 0xFF008000.toInt(),
 *     disabledFill = 0xFF888888.toInt(),
 * )
 * ```
 */
fun UiStyleService.commonPositiveBtnDrawable(
    topLeftRadius: Float = 0f,
    topRightRadius: Float = 0f,
    bottomRightRadius: Float = 0f,
    bottomLeftRadius: Float = 0f,
    strokeWidth: Float = 0f,
    normalFill: Int = Color.TRANSPARENT,
    pressedFill: Int = Color.TRANSPARENT,
    disabledFill: Int = Color.TRANSPARENT,
    normalStroke: Int = Color.TRANSPARENT,
    pressedStroke: Int = Color.TRANSPARENT,
    dashWidth: Float = 0f,
    dashGap: Float = 0f,
): StateListDrawable? {
    // Arguments go by position, so this order must match the service method: four corner radii
    // clockwise from top-left, stroke width, three fill colors, two stroke colors, then dash width
    // and gap. Swapping two same-typed parameters here still compiles but mixes up the drawable.
    return createStateListDrawable(
        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius,
        strokeWidth, normalFill, pressedFill, disabledFill, normalStroke, pressedStroke,
        dashWidth, dashGap
    )
}

/**
 * 参数与 commonPositiveBtnDrawable 相同，交给 createStateListDrawableFallback 创建。
 */
fun UiStyleService.commonNegativeBtnDrawable(
    topLeftRadius: Float = 0f,
    topRightRadius: Float = 0f,
    bottomRightRadius: Float = 0f,
    bottomLeftRadius: Float = 0f,
    strokeWidth: Float = 0f,
    normalFill: Int = Color.TRANSPARENT,
    pressedFill: Int = Color.TRANSPARENT,
    disabledFill: Int = Color.TRANSPARENT,
    normalStroke: Int = Color.TRANSPARENT,
    pressedStroke: Int = Color.TRANSPARENT,
    dashWidth: Float = 0f,
    dashGap: Float = 0f,
): StateListDrawable? {
    // Same positional order as above, so a mismatch between same-typed arguments is not caught by
    // the compiler.
    return createStateListDrawableFallback(
        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius,
        strokeWidth, normalFill, pressedFill, disabledFill, normalStroke, pressedStroke,
        dashWidth, dashGap
    )
}
