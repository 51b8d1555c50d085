/*
 * Forwards every style property of ThemeStyleProvider to the instance in
 * ThemeStyleProvider.service, adding no defaults or caching of its own. That service is looked up
 * once, when ThemeStyleProvider's companion is first used, so every getter here reads that same
 * instance. If the lookup found nothing, every property yields null and callers must supply their
 * own fallback.
 */
package com.dz.business.personal.util

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * 真正去调用真实 service的方法
 */
object DelegatingStyleProvider : ThemeStyleProvider {

    // 1) 从真实的service实现类里委托读
    override val primaryColor: Int?
        get() = ThemeStyleProvider.service?.primaryColor

    override val secondaryColor: Int?
        get() = ThemeStyleProvider.service?.secondaryColor

    override val accentColor: Int?
        get() = ThemeStyleProvider.service?.accentColor

    /**
     * Three-state result: null means no service answered and is distinct from false, so a check
     * such as == true treats it as not dark.
     */
    override val isDarkModeEnabled: Boolean?
        get() = ThemeStyleProvider.service?.isDarkModeEnabled

    // 2) 可选中/不可选中Drawable和颜色
    override val checkedDrawable: Drawable?
        get() = ThemeStyleProvider.service?.checkedDrawable

    /**
     * Read straight from the service and not derived from checkedDrawable here, so the two values
     * are independent.
     */
    override val checkedColor: Int?
        get() = ThemeStyleProvider.service?.checkedColor

    // 3) icon颜色选择list
    override val tintColorList: ColorStateList?
        get() = ThemeStyleProvider.service?.tintColorList

    // 4) 分割线等
    override val dividerColor: Int?
        get() = ThemeStyleProvider.service?.dividerColor

    // 5) 文本/背景等颜色
    override val backgroundColor: Int?
        get() = ThemeStyleProvider.service?.backgroundColor

    override val errorColor: Int?
        get() = ThemeStyleProvider.service?.errorColor

    override val hintColor: Int?
        get() = ThemeStyleProvider.service?.hintColor

    // 6) icon/描边/水波纹
    override val iconDrawable: Drawable?
        get() = ThemeStyleProvider.service?.iconDrawable

    override val strokeColor: Int?
        get() = ThemeStyleProvider.service?.strokeColor

    /**
     * Unlike the single Int colours, this carries a colour per view state.
     */
    override val rippleColorList: ColorStateList?
        get() = ThemeStyleProvider.service?.rippleColorList

    // 7) 阴影/弹层颜色
    override val shadowColor: Int?
        get() = ThemeStyleProvider.service?.shadowColor

    // 8) shape Drawable
    override val roundedShape: GradientDrawable?
        get() = ThemeStyleProvider.service?.roundedShape

    // 9) 按下/禁用
    override val pressedDrawable: Drawable?
        get() = ThemeStyleProvider.service?.pressedDrawable

    override val disabledDrawable: Drawable?
        get() = ThemeStyleProvider.service?.disabledDrawable

    // 10) 选择器
    override val selectorDrawable: Drawable?
        get() = ThemeStyleProvider.service?.selectorDrawable
}
