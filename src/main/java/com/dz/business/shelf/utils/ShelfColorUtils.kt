/*
 * Exposes two static color lookups that take a nullable ShelfSkin; as written, each returns null
 * for any skin.
 */
package com.dz.business.shelf.utils

import androidx.annotation.ColorInt

object ShelfColorUtils {
    @JvmStatic
    fun getDefaultColor(skin: ShelfSkin?): Int? {
        return null
    }

    @ColorInt
    @JvmStatic
    fun getSelectedColor(skin: ShelfSkin?): Int? {
        return null
    }
}
