/*
 * Declares the color theme contract for the book detail screens, obtained through DzServiceManager
 * under the ServiceTag marker. Every getter returns a nullable value, so an implementation can
 * leave any item unset.
 */
package com.dz.business.bookdetail.util

import android.graphics.drawable.GradientDrawable
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.service.ServiceTag

interface ColorConfigService : ServiceTag {
    /**
     * Looks the implementation up once, when the companion is first initialized, and caches it;
     * the result is null if nothing is registered at that moment.
     */
    companion object ColorConfigHolder {
        private val service: ColorConfigService? =
            DzServiceManager.instance.getService(ColorConfigService::class.java)

        fun getService(): ColorConfigService? {
            return service
        }
    }

    /**
     * 背景色
     */
    fun getBackgroundColor2(): Int?

    /**
     * 文字颜色
     */
    fun getTitleColor(): Int?

    /**
     * 二级文字颜色
     */
    fun getSubtitleColor(): Int?

    /**
     * 标签颜色
     */
    fun getTagColor(): Int?

    /**
     * 按钮颜色
     */
    fun getButtonColor(): Int?

    /**
     * 图标颜色
     */
    fun getIconColor(): Int?

    /**
     * 边框颜色
     */
    fun getBorderColor(): Int?

    /**
     * 阴影色
     */
    fun getShadowColor2(): Int?

    /**
     * 透明度
     */
    fun getAlpha(): Float?

    /**
     * 顶部渐变
     */
    fun getTopGradient(): GradientDrawable?

    /**
     * 底部渐变
     */
    fun getBottomGradient(): GradientDrawable?

    /**
     * 点击区域的高亮色
     */
    fun getHighlightColor(): Int?
}
