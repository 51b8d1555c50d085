/*
 * Style service exposing nullable config values and two button-background factories. Every value
 * is nullable, so each caller needs its own fallback. Both factories take the same twelve
 * parameters: four corner radii, stroke width, normal, pressed and disabled fills, normal and
 * pressed stroke colors, and dash width and gap.
 */
package com.dz.business.base.utils

import android.graphics.drawable.StateListDrawable
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.service.ServiceTag

/**
 * 当前界面样式提供的配置值和按钮背景，样式模块注册其实现。
 */
interface UiStyleService : ServiceTag {

    companion object Holder {
        /**
         * Looked up once, when Holder first initializes. A service registered after that is never
         * picked up, and instance stays null if none was registered at that moment.
         */
        val instance = DzServiceManager
            .getService(UiStyleService::class.java)
    }

    val configPrimary: Int?
    val configEnabled: Boolean?
    val configSecondary: Int?
    val configTopY: Int?
    val configTitle: Int?
    val configFloat: Float?
    val configSubtitle: Int?
    val configBackground: Int?
    val configHint: Int?
    val configDivider: Int?
    val configHighlight: Int?
    val configIcon: Int?
    val configLink: Int?
    val configAccent: Int?
    val configBottomY: Int?
    val configCancelTextColor: Int?
    val refreshHeaderSize: Int?
    val refreshHeaderAnimRes: Int?

    /**
     * 确认类按钮的背景。
     */
    fun createStateListDrawable(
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
    ): StateListDrawable?

    /**
     * 取消类按钮的背景。
     */
    fun createStateListDrawableFallback(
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
    ): StateListDrawable?
}
