/*
 * Builds a GradientDrawable from many alias parameters, sets it as the view's background and
 * returns it. Every wrapper funnels into applyShapeBackground after folding its own aliases with
 * first and firstColor, so in all of them 0 means not given and the alias listed earlier wins.
 * getDrawable is the only builder that skips this folding and sets nothing on a view. The JvmName
 * means Java callers reach these as static methods of ShapeBackgroundKt, with the receiver view as
 * the first argument.
 */
@file:JvmName("ShapeBackgroundKt")

package com.dz.foundation.ui.widget

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.dz.foundation.ui.utils.GradientDrawableFactory
import kotlin.math.ceil

/**
 * 以圆角矩形为 View 设置背景。颜色为 0 表示不设；圆角给了整体值时忽略各角的值。
 * 同一意思的参数有几个名字（如 color / backgroundColor / solidColor / fillColor），取第一个非 0 的。
 * 渐变需要起止两色，[orientation] 0 为左到右，其余为上到下。
 */
fun View.applyShapeBackground(
    color: Int = 0,
    radius: Number = 0,
    backgroundColor: Int = 0,
    solidColor: Int = 0,
    fillColor: Int = 0,
    cornerRadius: Number = 0,
    corner: Number = 0,
    solidRadius: Number = 0,
    leftTopRadius: Number = 0,
    topLeftRadius: Number = 0,
    rtl: Number = 0,
    radiusStart: Number = 0,
    rightTopRadius: Number = 0,
    topRightRadius: Number = 0,
    rightBottomRadius: Number = 0,
    bottomRightRadius: Number = 0,
    rbr: Number = 0,
    radiusEnd: Number = 0,
    leftBottomRadius: Number = 0,
    strokeWidth: Number = 0,
    strokeColor: Int = 0,
    gradientStartColor: Int = 0,
    startColor: Int = 0,
    gradientEndColor: Int = 0,
    endColor: Int = 0,
    orientation: Int = 0
): GradientDrawable {
    // The radius aliases are converted to Float before comparison; any nonzero uniform radius
    // takes the first branch, and every per-corner value is then ignored.
    val all = first(radius, cornerRadius, corner, solidRadius)
    val drawable = GradientDrawableFactory.getInstance().create()
    if (all != 0f) {
        drawable.cornerRadius = all
    } else {
        // The top-left corner reads four aliases, top-right two, bottom-right four and bottom-left
        // one.
        val lt = first(leftTopRadius, topLeftRadius, rtl, radiusStart)
        val rt = first(rightTopRadius, topRightRadius)
        val rb = first(rightBottomRadius, bottomRightRadius, rbr, radiusEnd)
        val lb = first(leftBottomRadius)
        // cornerRadii takes an x and y radius per corner, in the order top-left, top-right,
        // bottom-right, bottom-left, so each value appears twice; a corner left at 0 stays square.
        drawable.cornerRadii = floatArrayOf(lt, lt, rt, rt, rb, rb, lb, lb)
    }
    // A colour of 0 is skipped, so transparent black cannot be set as the fill through this
    // function.
    val solid = firstColor(color, backgroundColor, solidColor, fillColor)
    if (solid != 0) {
        drawable.setColor(solid)
    }
    val start = firstColor(gradientStartColor, startColor)
    val end = firstColor(gradientEndColor, endColor)
    // Both ends must be nonzero, so a start colour alone is ignored rather than drawn as a
    // one-colour fill.
    if (start != 0 && end != 0) {
        drawable.orientation = if (orientation == 0) {
            GradientDrawable.Orientation.LEFT_RIGHT
        } else {
            GradientDrawable.Orientation.TOP_BOTTOM
        }
        drawable.colors = intArrayOf(start, end)
    }
    if (strokeColor != 0) {
        // The stroke width is rounded up to whole pixels, so 1.2 becomes 2; a strokeColor of 0
        // skips the stroke whatever the width.
        drawable.setStroke(ceil(strokeWidth.toFloat()).toInt(), strokeColor)
    }
    // The drawable becomes the background before it is returned, so later changes to the returned
    // object act on the one this view draws.
    background = drawable
    return drawable
}

/**
 * 同 [applyShapeBackground]，参数另有 roundCorner、borderWidth / borderColor、colors（纯色）等名字。
 */
fun View.setShapeBackground(
    solidColor: Int = 0,
    roundCorner: Number = 0,
    color: Int = 0,
    colors: Int = 0,
    radius: Number = 0,
    cornerRadius: Number = 0,
    leftTopRadius: Number = 0,
    rightTopRadius: Number = 0,
    rightBottomRadius: Number = 0,
    leftBottomRadius: Number = 0,
    strokeWidth: Number = 0,
    strokeColor: Int = 0,
    borderWidth: Number = 0,
    borderColor: Int = 0,
    gradientStartColor: Int = 0,
    gradientEndColor: Int = 0,
    orientation: Int = 0
): GradientDrawable = applyShapeBackground(
    color = firstColor(solidColor, color, colors),
    radius = first(roundCorner, radius, cornerRadius),
    leftTopRadius = leftTopRadius,
    rightTopRadius = rightTopRadius,
    rightBottomRadius = rightBottomRadius,
    leftBottomRadius = leftBottomRadius,
    strokeWidth = first(strokeWidth, borderWidth),
    strokeColor = firstColor(strokeColor, borderColor),
    gradientStartColor = gradientStartColor,
    gradientEndColor = gradientEndColor,
    orientation = orientation
)

/**
 * 渐变背景，同 [applyShapeBackground]。
 */
fun View.shapeBackground(
    gradientStartColor: Int = 0,
    gradientEndColor: Int = 0,
    gradientOrientation: Int = 0,
    radius: Number = 0,
    cornerRadius: Number = 0
): GradientDrawable = applyShapeBackground(
    radius = first(radius, cornerRadius),
    gradientStartColor = gradientStartColor,
    gradientEndColor = gradientEndColor,
    orientation = gradientOrientation
)

/** 同 [applyShapeBackground]：纯色圆角背景 */
fun View.bg(color: Int, radius: Number = 0): GradientDrawable = applyShapeBackground(color = color, radius = radius)

/** 同 [applyShapeBackground]：纯色圆角背景加描边 */
fun View.setShapeBgColor(color: Int, radius: Number = 0, strokeWidth: Number = 0, strokeColor: Int = 0): GradientDrawable =
    applyShapeBackground(color = color, radius = radius, strokeWidth = strokeWidth, strokeColor = strokeColor)

/** 同 [applyShapeBackground]：纯色背景，可只给左上角圆角 */
fun View.updateGradientBackground(bgColor: Int, radiusTopLeft: Number = 0): GradientDrawable =
    applyShapeBackground(color = bgColor, leftTopRadius = radiusTopLeft)

/**
 * 同 [applyShapeBackground]：由 [leftTopH] 到 [rightBottomH] 两色渐变，可分别给四角圆角。
 */
fun View.setShapeBackgroundEx(
    leftTopH: Int,
    rightBottomH: Int,
    leftTopRadius: Number = 0,
    rightTopRadius: Number = 0,
    rightBottomRadius: Number = 0,
    leftBottomRadius: Number = 0,
    gradientOrientation: Int = 0
): GradientDrawable = applyShapeBackground(
    leftTopRadius = leftTopRadius,
    rightTopRadius = rightTopRadius,
    rightBottomRadius = rightBottomRadius,
    leftBottomRadius = leftBottomRadius,
    gradientStartColor = leftTopH,
    gradientEndColor = rightBottomH,
    orientation = gradientOrientation
)

/** 纯色圆角的背景图（不设到 View 上） */
fun getDrawable(bgColor: Int, cornerRadius: Number = 0): GradientDrawable =
    GradientDrawableFactory.getInstance().create().apply {
        // Unlike the wrappers, the colour is set even when it is 0, and the radius is always
        // applied uniformly.
        setColor(bgColor)
        this.cornerRadius = cornerRadius.toFloat()
    }

/**
 * Converts all values to Float and then returns the first nonzero one, or 0 when all are zero or
 * none are given; (0, 4.5, 8) gives 4.5.
 */
private fun first(vararg values: Number): Float = values.map { it.toFloat() }.firstOrNull { it != 0f } ?: 0f

/**
 * Uses the same first-nonzero rule on colour ints, so (0, red, blue) gives red.
 */
private fun firstColor(vararg values: Int): Int = values.firstOrNull { it != 0 } ?: 0
