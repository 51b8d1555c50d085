/*
 * Forwards each ShelfSkin property to the service that ShelfSkin.holder found, so callers can read
 * skin values without checking the service themselves. Each getter reads the service again on
 * every access and yields null when no service was found. Nothing is cached here beyond the
 * holder's single lookup.
 */
package com.dz.business.shelf.utils

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable

/**
 * Implements ShelfSkin itself, so it can be passed wherever a skin is expected, for example to
 * ShelfColorUtils.
 */
object ShelfSkinProxy : ShelfSkin {

    override val primaryColor2: Int?
        get() = ShelfSkin.holder.service?.primaryColor2

    override val iconRes: Int?
        get() = ShelfSkin.holder.service?.iconRes

    override val tintSelector: StateListDrawable?
        get() = ShelfSkin.holder.service?.tintSelector

    override val dividerColor2: Int?
        get() = ShelfSkin.holder.service?.dividerColor2

    override val backgroundDrawable: Drawable?
        get() = ShelfSkin.holder.service?.backgroundDrawable

    override val textColorList: ColorStateList?
        get() = ShelfSkin.holder.service?.textColorList

    override val secondaryColor2: Int?
        get() = ShelfSkin.holder.service?.secondaryColor2

    override val accentColor2: Int?
        get() = ShelfSkin.holder.service?.accentColor2

    override val selectorDrawable2: StateListDrawable?
        get() = ShelfSkin.holder.service?.selectorDrawable2
}
