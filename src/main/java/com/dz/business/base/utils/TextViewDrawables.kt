/*
 * Turns optional drawable resource ids into drawables and sets them on a TextView's four sides at
 * their intrinsic size.
 */
package com.dz.business.base.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun resolveDrawable(context: Context, @DrawableRes resId: Int?): Drawable? = resId?.let { ContextCompat.getDrawable(context, it) }

fun TextView.setCompoundDrawablesByRes(
    @DrawableRes leftResId: Int? = null,
    @DrawableRes topResId: Int? = null,
    @DrawableRes rightResId: Int? = null,
    @DrawableRes bottomResId: Int? = null,
) {
    // A null id yields a null drawable, which removes any drawable on that side.
    setCompoundDrawablesWithIntrinsicBounds(
        resolveDrawable(context, leftResId),
        resolveDrawable(context, topResId),
        resolveDrawable(context, rightResId),
        resolveDrawable(context, bottomResId)
    )
}
