/*
 * Forwards every CategoryDrawableService method to the implementation found by the interface's
 * companion, so callers use one object without checking for a registered service. When no
 * implementation exists, every method returns null, and callers fall back on their own defaults.
 * CategoryItemComp, for example, then leaves the tag background unchanged. The lookup is fixed
 * once the companion initializes, so all calls reach the same instance or all return null.
 */
package com.dz.business.category.util

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

object CategoryDrawableProxy: CategoryDrawableService {
    override fun getCardBackground(): GradientDrawable? {
        return CategoryDrawableService.getService()?.getCardBackground()
    }

    override fun getTitleColor2(): Int? {
        return CategoryDrawableService.getService()?.getTitleColor2()
    }

    override fun getTagTextColor(): Int? {
        return CategoryDrawableService.getService()?.getTagTextColor()
    }

    override fun getTitleColor1(): Int? {
        return CategoryDrawableService.getService()?.getTitleColor1()
    }

    /**
     * A null result here means no service is registered, which callers can tell apart from an
     * explicit false.
     */
    override fun isVisible(): Boolean? {
        return CategoryDrawableService.getService()?.isVisible()
    }

    override fun getTextSize(): Int? {
        return CategoryDrawableService.getService()?.getTextSize()
    }

    override fun getPlaceholderDrawable(): Drawable? {
        return CategoryDrawableService.getService()?.getPlaceholderDrawable()
    }

    override fun getTagBackground(): GradientDrawable? {
        return CategoryDrawableService.getService()?.getTagBackground()
    }

    override fun getCornerRadius(): Int? {
        return CategoryDrawableService.getService()?.getCornerRadius()
    }

    override fun getGradientColors(): IntArray? {
        return CategoryDrawableService.getService()?.getGradientColors()
    }

    override fun getStrokeBackground(): GradientDrawable? {
        return CategoryDrawableService.getService()?.getStrokeBackground()
    }

}
