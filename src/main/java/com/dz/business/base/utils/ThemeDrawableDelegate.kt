/*
 * Implements both UiStyleService and ButtonStyleService by forwarding every member to the
 * registered instance of one of them. The config-prefixed values, the refresh header values and
 * both drawable factories come from UiStyleService.instance. The bar, tab, corner, padding,
 * margin, divider, shadow, stroke and selector values come from ButtonStyleService.instance. Each
 * getter reads the instance at call time, so nothing is cached and a later registration takes
 * effect on the next read. With no instance registered, every member returns null.
 */
package com.dz.business.base.utils

import android.graphics.drawable.StateListDrawable

/**
 * 将样式接口的调用转发给当前的 UiStyleService / ButtonStyleService 实现，
 * 未提供实现时返回 null。
 */
object ThemeDrawableDelegate : UiStyleService, ButtonStyleService {

    /**
     * Because the object is itself a UiStyleService, extensions such as commonPositiveBtnDrawable
     * can be called on it directly.
     */
    override val configPrimary: Int?
        get() = UiStyleService.instance?.configPrimary

    /**
     * From here through selectorDrawable the source is ButtonStyleService, and pointing one of
     * these at the other service would read a different implementation.
     */
    override val topBarHeight: Int?
        get() = ButtonStyleService.instance?.topBarHeight

    override val topBarIconSize: Int?
        get() = ButtonStyleService.instance?.topBarIconSize

    override val tabTextSize: Int?
        get() = ButtonStyleService.instance?.tabTextSize

    override val tabIconSize: Int?
        get() = ButtonStyleService.instance?.tabIconSize

    override val cornerStyle: Int?
        get() = ButtonStyleService.instance?.cornerStyle

    override val panelPadding: Int?
        get() = ButtonStyleService.instance?.panelPadding

    override val buttonMargin: Int?
        get() = ButtonStyleService.instance?.buttonMargin

    override val dividerHeight: Int?
        get() = ButtonStyleService.instance?.dividerHeight

    override val shadowSize: Int?
        get() = ButtonStyleService.instance?.shadowSize

    /**
     * This is a ButtonStyleService property. Inside the two drawable methods below, the Float
     * parameter of the same name shadows it.
     */
    override val strokeWidth: Int?
        get() = ButtonStyleService.instance?.strokeWidth

    override val selectorDrawable: StateListDrawable?
        get() = ButtonStyleService.instance?.selectorDrawable

    /**
     * From here on, the values come from UiStyleService again.
     */
    override val configEnabled: Boolean?
        get() = UiStyleService.instance?.configEnabled

    override val configSecondary: Int?
        get() = UiStyleService.instance?.configSecondary

    override val configTopY: Int?
        get() = UiStyleService.instance?.configTopY

    override val configTitle: Int?
        get() = UiStyleService.instance?.configTitle

    override val configFloat: Float?
        get() = UiStyleService.instance?.configFloat

    override val configSubtitle: Int?
        get() = UiStyleService.instance?.configSubtitle

    override val configBackground: Int?
        get() = UiStyleService.instance?.configBackground

    override val configHint: Int?
        get() = UiStyleService.instance?.configHint

    override val configDivider: Int?
        get() = UiStyleService.instance?.configDivider

    override val configHighlight: Int?
        get() = UiStyleService.instance?.configHighlight

    override val configIcon: Int?
        get() = UiStyleService.instance?.configIcon

    override val configLink: Int?
        get() = UiStyleService.instance?.configLink

    override val configAccent: Int?
        get() = UiStyleService.instance?.configAccent

    override val configBottomY: Int?
        get() = UiStyleService.instance?.configBottomY

    override val configCancelTextColor: Int?
        get() = UiStyleService.instance?.configCancelTextColor

    /**
     * The refresh header values also come from UiStyleService, not ButtonStyleService.
     */
    override val refreshHeaderSize: Int?
        get() = UiStyleService.instance?.refreshHeaderSize

    override val refreshHeaderAnimRes: Int?
        get() = UiStyleService.instance?.refreshHeaderAnimRes

    /**
     * Arguments are passed on in their declared order. strokeWidth here is the Float parameter,
     * not the Int? property above.
     */
    override fun createStateListDrawable(
        topLeftRadius: Float,
        topRightRadius: Float,
        bottomRightRadius: Float,
        bottomLeftRadius: Float,
        strokeWidth: Float,
        normalFill: Int,
        pressedFill: Int,
        disabledFill: Int,
        normalStroke: Int,
        pressedStroke: Int,
        dashWidth: Float,
        dashGap: Float,
    ): StateListDrawable? = UiStyleService.instance?.createStateListDrawable(
        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius, strokeWidth,
        normalFill, pressedFill, disabledFill, normalStroke, pressedStroke, dashWidth, dashGap
    )

    /**
     * Same forwarding as above, but to the fallback factory that commonNegativeBtnDrawable uses.
     * Returns null when no UiStyleService is registered.
     */
    override fun createStateListDrawableFallback(
        topLeftRadius: Float,
        topRightRadius: Float,
        bottomRightRadius: Float,
        bottomLeftRadius: Float,
        strokeWidth: Float,
        normalFill: Int,
        pressedFill: Int,
        disabledFill: Int,
        normalStroke: Int,
        pressedStroke: Int,
        dashWidth: Float,
        dashGap: Float,
    ): StateListDrawable? = UiStyleService.instance?.createStateListDrawableFallback(
        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius, strokeWidth,
        normalFill, pressedFill, disabledFill, normalStroke, pressedStroke, dashWidth, dashGap
    )
}
