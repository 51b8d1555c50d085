/*
 * Declares the styling values category views can take from a separately registered service:
 * backgrounds, colours, text size, corner radius, gradient colours and visibility, all nullable.
 * The companion asks DzServiceManager for an implementation once, and getService returns that
 * cached result, which may be null.
 */
package com.dz.business.category.util

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.service.ServiceTag

interface CategoryDrawableService : ServiceTag {

    companion object {
        /**
         * The lookup runs when the companion is first initialized, so a service registered after
         * that point is never seen.
         */
        private val SERVICE: CategoryDrawableService? =
            DzServiceManager.getService(CategoryDrawableService::class.java)

        fun getService(): CategoryDrawableService? {
            return SERVICE
        }
    }
    
    fun getCardBackground(): GradientDrawable?
    fun getTitleColor2(): Int?
    fun getTagTextColor(): Int?
    fun getTitleColor1(): Int?
    fun isVisible(): Boolean?
    fun getTextSize(): Int?
    fun getPlaceholderDrawable(): Drawable?
    fun getTagBackground(): GradientDrawable?
    fun getCornerRadius(): Int?
    fun getGradientColors(): IntArray?
    fun getStrokeBackground(): GradientDrawable?

}
