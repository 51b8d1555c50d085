/*
 * Forwards every ColorConfigService call to the implementation registered with the service
 * manager, so callers can use this single object without looking the service up themselves. When
 * no implementation is registered, getService() returns null and every method here returns null,
 * which callers must handle. Each call goes back through the holder, but the holder resolves the
 * service only once, so a registration made after that point is never seen here.
 */
package com.dz.business.bookdetail.util

import android.graphics.drawable.GradientDrawable

object ColorConfigDelegate : ColorConfigService {
    override fun getBackgroundColor2(): Int? {
        return ColorConfigService.ColorConfigHolder.getService()?.getBackgroundColor2()
    }

    override fun getTitleColor(): Int? {
        return ColorConfigService.ColorConfigHolder.getService()?.getTitleColor()
    }

    override fun getSubtitleColor(): Int? {
        return ColorConfigService.ColorConfigHolder.getService()?.getSubtitleColor()
    }

    override fun getTagColor(): Int? {
        return ColorConfigService.ColorConfigHolder.getService()?.getTagColor()
    }

    override fun getButtonColor(): Int? {
        return ColorConfigService.ColorConfigHolder.getService()?.getButtonColor()
    }

    override fun getIconColor(): Int? {
        return ColorConfigService.ColorConfigHolder.getService()?.getIconColor()
    }

    override fun getBorderColor(): Int? {
        return ColorConfigService.ColorConfigHolder.getService()?.getBorderColor()
    }

    override fun getShadowColor2(): Int? {
        return ColorConfigService.ColorConfigHolder.getService()?.getShadowColor2()
    }

    /**
     * Unlike the other getters, this one returns a Float opacity rather than a color int.
     */
    override fun getAlpha(): Float? {
        return ColorConfigService.ColorConfigHolder.getService()?.getAlpha()
    }

    override fun getTopGradient(): GradientDrawable? {
        return ColorConfigService.ColorConfigHolder.getService()?.getTopGradient()
    }

    override fun getBottomGradient(): GradientDrawable? {
        return ColorConfigService.ColorConfigHolder.getService()?.getBottomGradient()
    }

    override fun getHighlightColor(): Int? {
        return ColorConfigService.ColorConfigHolder.getService()?.getHighlightColor()
    }
}
