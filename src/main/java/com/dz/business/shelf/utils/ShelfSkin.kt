/*
 * Declares the shelf skin service: nullable colors, drawables and a color state list that a
 * registered provider supplies. The companion holder looks up one implementation through
 * DzServiceManager a single time, when the companion is initialized. If that lookup yields
 * nothing, service stays null.
 */
package com.dz.business.shelf.utils

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.service.ServiceTag

interface ShelfSkin : ServiceTag {
    companion object holder {
        val service: ShelfSkin? = DzServiceManager.getService(ShelfSkin::class.java)
    }

    val primaryColor2: Int?

    @get:DrawableRes
    val iconRes: Int?

    val tintSelector: StateListDrawable?

    val dividerColor2: Int?

    val backgroundDrawable: Drawable?

    val textColorList: ColorStateList?

    val secondaryColor2: Int?

    @get:ColorInt
    val accentColor2: Int?

    val selectorDrawable2: StateListDrawable?
}
