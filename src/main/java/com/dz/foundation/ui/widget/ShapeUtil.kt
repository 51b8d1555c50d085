/*
 * Builds GradientDrawable backgrounds for views, either from layout attributes or from direct
 * arguments, and recolors them later. applyShapeAttributes reads the shape attributes and has
 * createShapeDrawable build a normal drawable. When a pressed alpha is set, it also builds a
 * translucent copy, puts both into a state selector and sets that as the view background.
 * applyShapeBackground does the same for a single drawable built from plain values.
 * tintBackgroundColor then finds the fallback entry of such a selector, or a lone
 * GradientDrawable, and changes its solid color. Both apply methods cast target to View, so the
 * target must be a View.
 */
package com.dz.foundation.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dz.foundation.ui.R
import com.dz.foundation.ui.utils.DrawableStateFactory
import com.dz.foundation.ui.utils.GradientDrawableFactory
import kotlin.math.ceil

object ShapeUtil {

    @JvmStatic
    fun pressedStateSet(target: ShapeTarget): IntArray {
        return intArrayOf(android.R.attr.state_pressed)
    }

    @JvmStatic
    fun createPressedColorStateList(
        target: ShapeTarget,
        textColors: ColorStateList,
        alpha: Int
    ): ColorStateList {
        // Keeps the default color and derives a pressed color with the given 0–255 alpha. The
        // empty state set comes second because ColorStateList picks the first matching set, so it
        // serves as the fallback.
        val normalColor = textColors.defaultColor
        val pressedColor = textColors.withAlpha(alpha).defaultColor
        return ColorStateList(
            arrayOf(target.statePressed(), intArrayOf()),
            intArrayOf(pressedColor, normalColor)
        )
    }

    @SuppressLint("RestrictedApi")
    @JvmStatic
    fun applyShapeAttributes(
        target: ShapeTarget,
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        // All attributes come from the DzFrameLayout styleable, and defStyleAttr lets a theme
        // attribute supply defaults.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DzFrameLayout, defStyleAttr, 0)
        val shape = typedArray.getInt(R.styleable.DzFrameLayout_shape, 0)

        // Colors stay null when the attribute is absent, so createShapeDrawable can tell an unset
        // color from an explicit transparent one.
        var normalBackgroundColor: Int? = null
        if (typedArray.hasValue(R.styleable.DzFrameLayout_shape_solid_color)) {
            normalBackgroundColor =
                typedArray.getColor(R.styleable.DzFrameLayout_shape_solid_color, Color.TRANSPARENT)
        }

        var normalStrokeColor: Int? = null
        if (typedArray.hasValue(R.styleable.DzFrameLayout_shape_stroke_color)) {
            normalStrokeColor =
                typedArray.getColor(R.styleable.DzFrameLayout_shape_stroke_color, Color.TRANSPARENT)
        }

        // getDimensionPixelSize rounds the radii to whole pixels. The stroke width below keeps its
        // fraction until createShapeDrawable rounds it up.
        val radius =
            typedArray.getDimensionPixelSize(R.styleable.DzFrameLayout_shape_radius, 0).toFloat()
        val leftTopRadius =
            typedArray.getDimensionPixelSize(R.styleable.DzFrameLayout_shape_left_top_radius, 0)
                .toFloat()
        val rightTopRadius =
            typedArray.getDimensionPixelSize(R.styleable.DzFrameLayout_shape_right_top_radius, 0)
                .toFloat()
        val leftBottomRadius =
            typedArray.getDimensionPixelSize(R.styleable.DzFrameLayout_shape_left_bottom_radius, 0)
                .toFloat()
        val rightBottomRadius =
            typedArray.getDimensionPixelSize(R.styleable.DzFrameLayout_shape_right_bottom_radius, 0)
                .toFloat()

        val normalStrokeWidth =
            typedArray.getDimension(R.styleable.DzFrameLayout_shape_stroke_width, 0f)

        val normalGradientOrientation =
            typedArray.getInt(R.styleable.DzFrameLayout_shape_solid_gradient_orientation, 0)
        // Start and end must both be present for createShapeDrawable to draw a gradient; the
        // middle color is optional.
        var normalGradientStartColor: Int? = null
        if (typedArray.hasValue(R.styleable.DzFrameLayout_shape_solid_gradient_start_color)) {
            normalGradientStartColor =
                typedArray.getInt(
                    R.styleable.DzFrameLayout_shape_solid_gradient_start_color,
                    Color.TRANSPARENT
                )
        }
        var normalGradientMiddleColor: Int? = null
        if (typedArray.hasValue(R.styleable.DzFrameLayout_shape_solid_gradient_middle_color)) {
            normalGradientMiddleColor =
                typedArray.getInt(
                    R.styleable.DzFrameLayout_shape_solid_gradient_middle_color,
                    Color.TRANSPARENT
                )
        }
        var normalGradientEndColor: Int? = null
        if (typedArray.hasValue(R.styleable.DzFrameLayout_shape_solid_gradient_end_color)) {
            normalGradientEndColor =
                typedArray.getInt(
                    R.styleable.DzFrameLayout_shape_solid_gradient_end_color,
                    Color.TRANSPARENT
                )
        }

        // A pressed alpha of 0, the default, means no pressed state and no text color change.
        val pressedAlpha =
            typedArray.getFloat(R.styleable.DzFrameLayout_shape_selector_state_pressed_alpha, 0f)
        typedArray.recycle()


        val selectorDrawable = DrawableStateFactory.getInstance().create()

        val normalBackgroundDrawable = createShapeDrawable(
            target,
            shape,
            radius,
            leftTopRadius,
            rightTopRadius,
            rightBottomRadius,
            leftBottomRadius,
            normalBackgroundColor,
            normalGradientStartColor,
            normalGradientMiddleColor,
            normalGradientEndColor,
            normalGradientOrientation,
            normalStrokeColor,
            normalStrokeWidth
        )

        // The pressed drawable is a separate instance built from the same values, so setting its
        // alpha leaves the normal drawable opaque.
        if (pressedAlpha != 0f) {
            val pressedBackgroundDrawable = createShapeDrawable(
                target,
                shape,
                radius,
                leftTopRadius,
                rightTopRadius,
                rightBottomRadius,
                leftBottomRadius,
                normalBackgroundColor,
                normalGradientStartColor,
                normalGradientMiddleColor,
                normalGradientEndColor,
                normalGradientOrientation,
                normalStrokeColor,
                normalStrokeWidth
            )
            // 透明度
            pressedBackgroundDrawable.alpha = target.getAlpha(pressedAlpha)
            // Added before the empty-set entry at the end, because a state list uses the first
            // entry whose state set matches.
            selectorDrawable.addState(target.statePressed(), pressedBackgroundDrawable)

            // Only text colors that are not already a selector are replaced, so a stateful color
            // from the layout is kept.
            if (target is Button || target is TextView) {
                val textView = target as TextView
                val normalTextColors = textView.textColors
                if (normalTextColors != null && !normalTextColors.isStateful) {
                    textView.setTextColor(
                        target.getColorStateList(normalTextColors, target.getAlpha(pressedAlpha))
                    )
                }
            }

        }

        selectorDrawable.addState(IntArray(0), normalBackgroundDrawable)
        // With no shape, color, radius, stroke, orientation or complete gradient set, the view
        // keeps its existing background. Any text color set above still stays.
        if (shape == 0 &&
            normalBackgroundColor == null &&
            normalStrokeColor == null &&
            radius == 0f &&
            leftTopRadius == 0f &&
            rightTopRadius == 0f &&
            leftBottomRadius == 0f &&
            rightBottomRadius == 0f &&
            normalStrokeWidth == 0f &&
            normalGradientOrientation == 0 &&
            (normalGradientStartColor == null ||
            normalGradientEndColor == null)
        ) {
            return
        }

        (target as View).background = selectorDrawable

    }

    @JvmStatic
    fun applyShapeBackground(
        target: ShapeTarget,
        normalBackgroundColor: Int = 0,
        radius: Float = 0f,
        leftTopRadius: Float = 0f,
        rightTopRadius: Float = 0f,
        leftBottomRadius: Float = 0f,
        rightBottomRadius: Float = 0f,
        normalStrokeWidth: Float = 0f,
        normalStrokeColor: Int = 0,
        normalGradientOrientation: Int = 0,
        normalGradientStartColor: Int = 0,
        normalGradientEndColor: Int = 0
    ) {
        // Unlike the attribute path, 0 marks every color argument as unset, so fully transparent 0
        // cannot be requested. The result is a single drawable with no pressed state.
        val drawable = GradientDrawableFactory.getInstance().create()
        // A non-zero radius overrides the four corner values. Otherwise each corner gets equal x
        // and y, in top-left, top-right, bottom-right, bottom-left order.
        if (radius == 0f) {
            drawable.cornerRadii = floatArrayOf(
                leftTopRadius,
                leftTopRadius,
                rightTopRadius,
                rightTopRadius,
                rightBottomRadius,
                rightBottomRadius,
                leftBottomRadius,
                leftBottomRadius
            )
        } else {
            drawable.cornerRadius = radius
        }
        if (normalBackgroundColor != 0) {
            drawable.setColor(normalBackgroundColor)
        }
        // One non-zero end is enough to start a gradient; the other end then stays 0, which is
        // transparent. Orientation 0 is left to right, and any other value is top to bottom.
        if (normalGradientStartColor != 0 || normalGradientEndColor != 0) {
            drawable.orientation =
                if (normalGradientOrientation == 0)
                    GradientDrawable.Orientation.LEFT_RIGHT
                else
                    GradientDrawable.Orientation.TOP_BOTTOM
            drawable.colors = intArrayOf(normalGradientStartColor, normalGradientEndColor)
        }

        // Drawn only when a stroke color is given; the width is rounded up to whole pixels, e.g.
        // 1.2 becomes 2.
        if (normalStrokeColor != 0) {
            drawable.setStroke(
                ceil(normalStrokeWidth).toInt(),
                normalStrokeColor
            )
        }

        // When every argument is at its default, the view's background is left untouched.
        if (normalBackgroundColor == 0 &&
            normalStrokeColor == 0 &&
            radius == 0f &&
            leftTopRadius == 0f &&
            rightTopRadius == 0f &&
            leftBottomRadius == 0f &&
            rightBottomRadius == 0f &&
            normalStrokeWidth == 0f &&
            normalGradientOrientation == 0 &&
            (normalGradientStartColor == 0 &&
            normalGradientEndColor == 0)
        ) {
            return
        }

        (target as View).background = drawable
    }

    /** 同 View.setShapeBackground：纯色或渐变（[gradientOrientation] 0 左到右，其余上到下）的圆角背景 */
    @JvmStatic
    fun setShapeBackground(
        view: View,
        solidColor: Int = 0,
        radius: Number = 0,
        strokeWidth: Number = 0,
        strokeColor: Int = 0,
        gradientStartColor: Int = 0,
        gradientEndColor: Int = 0,
        gradientOrientation: Int = 0
    ): GradientDrawable = view.setShapeBackground(
        solidColor = solidColor,
        radius = radius,
        strokeWidth = strokeWidth,
        strokeColor = strokeColor,
        gradientStartColor = gradientStartColor,
        gradientEndColor = gradientEndColor,
        orientation = gradientOrientation
    )

    @JvmStatic
    fun toAlphaValue(target: ShapeTarget, alpha: Float): Int {
        // Maps a 0–1 fraction to 0–255 by truncation, e.g. 0.5 gives 127.
        return (255 * alpha).toInt()
    }

    @JvmStatic
    fun createShapeDrawable(
        target: ShapeTarget,
        shape: Int,
        radius: Float,
        leftTopRadius: Float,
        rightTopRadius: Float,
        rightBottomRadius: Float,
        leftBottomRadius: Float,
        normalBackgroundColor: Int?,
        normalGradientStartColor: Int?,
        normalGradientMiddleColor: Int?,
        normalGradientEndColor: Int?,
        normalGradientOrientation: Int,
        normalStrokeColor: Int?,
        normalStrokeWidth: Float
    ): GradientDrawable {
        val drawable: GradientDrawable = GradientDrawableFactory.getInstance().create()
        // The value is passed straight to GradientDrawable, where 0, the attribute default, is
        // RECTANGLE.
        drawable.shape = shape

        if (radius == 0f) {
            drawable.cornerRadii = floatArrayOf(
                leftTopRadius,
                leftTopRadius,
                rightTopRadius,
                rightTopRadius,
                rightBottomRadius,
                rightBottomRadius,
                leftBottomRadius,
                leftBottomRadius
            )
        } else {
            drawable.cornerRadius = radius
        }

        // 背景颜色
        if (normalBackgroundColor != null) {
            drawable.setColor(normalBackgroundColor)
        }
        // A gradient needs both start and end, and a middle color alone is ignored. With a middle
        // color the gradient has three stops, otherwise two.
        if (normalGradientStartColor != null && normalGradientEndColor != null) {
            drawable.orientation =
                if (normalGradientOrientation == 0)
                    GradientDrawable.Orientation.LEFT_RIGHT
                else
                    GradientDrawable.Orientation.TOP_BOTTOM
            if (normalGradientMiddleColor != null) {
                drawable.colors = intArrayOf(
                    normalGradientStartColor,
                    normalGradientMiddleColor,
                    normalGradientEndColor
                )
            } else {
                drawable.colors = intArrayOf(normalGradientStartColor, normalGradientEndColor)
            }
        }

        // 边框
        if (normalStrokeColor != null) {
            // The width is rounded up to whole pixels, as in applyShapeBackground.
            drawable.setStroke(
                ceil(normalStrokeWidth).toInt(),
                normalStrokeColor
            )
        }
        return drawable
    }


    @JvmStatic
    fun tintBackgroundColor(target: ShapeTarget, resId: Int) {
        // A target that is not a View is skipped without effect.
        val view = target as? View

        if (view != null) {
            val drawable = view.background
            val color = ContextCompat.getColor(view.context, resId)

            if (drawable is StateListDrawable) {
                // getStateCount, getStateSet and getStateDrawable are public only from API 29, so
                // on older versions a selector background is left unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    for (index in 0 until drawable.stateCount) {
                        val stateSet = drawable.getStateSet(index)
                        // The empty state set is the fallback entry that applyShapeAttributes adds
                        // for the normal look. Only that entry is recolored, and the loop stops at
                        // the first one, leaving the pressed entry as it was.
                        if (stateSet.isEmpty()) {
                            val childDrawable = drawable.getStateDrawable(index) as? GradientDrawable
                            childDrawable?.setColor(color)
                            break
                        }
                    }
                }
            } else if (drawable is GradientDrawable) {
                // A plain GradientDrawable, as applyShapeBackground sets, is recolored directly;
                // other background types are ignored.
                drawable.setColor(color)
            }
        }

    }
}

/** 形状背景工具的另一名字，调用的是同一个 [ShapeUtil] */
typealias ShapeBackgrounds = ShapeUtil
