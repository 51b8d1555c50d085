package com.dz.business.personal.util

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.service.ServiceTag

/**
 * 主题样式服务，提供主题颜色与 Drawable
 */
interface ThemeStyleProvider : ServiceTag {
    // 1) 主/次/强调颜色
    val primaryColor: Int?
    val secondaryColor: Int?
    val accentColor: Int?

    // 2) 深色模式
    val isDarkModeEnabled: Boolean?

    // 3) 可选中状态颜色和Drawable
    val checkedDrawable: Drawable?
    val checkedColor: Int?

    // 4) 可选中icon颜色list
    val tintColorList: ColorStateList?

    // 5) 分割线等颜色
    val dividerColor: Int?

    // 6) 文本/背景颜色
    val backgroundColor: Int?
    val errorColor: Int?
    val hintColor: Int?

    // 7) 描边/图标/水波纹
    val iconDrawable: Drawable?
    val strokeColor: Int?
    val rippleColorList: ColorStateList?

    // 8) 阴影或弹层颜色
    val shadowColor: Int?

    // 9) 圆角shape Drawable
    val roundedShape: GradientDrawable?

    // 10) 按下态/禁用态
    val pressedDrawable: Drawable?
    val disabledDrawable: Drawable?

    // 11) 选择器
    val selectorDrawable: Drawable?

    companion object {
        // 通过服务管理器获取真实实现，可能为空
        val service: ThemeStyleProvider? = DzServiceManager.getService(ThemeStyleProvider::class.java)
    }
}
